/*
 * Checks a requested sale of one item against availability, price, quantity and a limit compared
 * with the owner's running total, and builds an OrderItem only if every check passes. Each failing
 * check throws an exception carrying a localized message, and the catch turns it into an error
 * snackbar and returns null.
 */
package com.branotro.nrsrestaurant.viewmodel

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.amountExceedsMaxPrice
import nrsrestaurant.composeapp.generated.resources.getDptNotAvailable
import nrsrestaurant.composeapp.generated.resources.invalidPrice
import nrsrestaurant.composeapp.generated.resources.invalidQuantity
import nrsrestaurant.composeapp.generated.resources.itemNotAvailable
import nrsrestaurant.composeapp.generated.resources.limitExceedsTotal
import com.branotro.nrsrestaurant.model.OrderItem
import com.branotro.nrsrestaurant.model.PluWithDepartment
import java.math.BigDecimal
import org.jetbrains.compose.resources.getString

class ProcessPaymentCoroutine(
    private val order: PluWithDepartment,
    private val amount: BigDecimal, // Valor cobrado
    private val quantity: BigDecimal, // Cantidad
    private val limit: BigDecimal,
    private val owner: OrderViewModel,
) {

    suspend operator fun invoke(): OrderItem? {
        return try {
            // The checks run in order and the first failure wins, so an unavailable department
            // with a zero amount reports only the department message.
            when {
                !order.dptAvailable -> throw Exception(getString(Res.string.getDptNotAvailable))
                !order.available -> throw Exception(getString(Res.string.itemNotAvailable))
                amount <= BigDecimal.ZERO -> throw Exception(getString(Res.string.invalidPrice))
                quantity <= BigDecimal.ZERO -> throw Exception(getString(Res.string.invalidQuantity))
                // Strict comparison, so with a total of 40 a limit of 40 passes and 50 fails.
                limit > owner.total() -> throw Exception(getString(Res.string.limitExceedsTotal))
                amount > order.maxPrice -> throw Exception(getString(Res.string.amountExceedsMaxPrice))
                else ->  OrderItem(order, quantity, amount)
            }
        } catch (e: Throwable) {
            // Any failure is shown to the user and yields no item
            owner.repository.showSnackbar(ShowErrorSnackbar(e))
            // Callers get null for every rejection, whatever its cause.
            null
        }
    }

}
