package com.branotro.nrsrestaurant.core.printing

import app.resources.plurals.text.Strings
import app.resources.plurals.ItemMessages
import app.resources.plurals.SaleMessages
import app.resources.plurals.ErrorMessages
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import java.math.BigDecimal
import org.jetbrains.compose.resources.getString

/**
 * Validates a retail line and builds its [RetailDisplay].
 *
 * Any [Throwable] is shown in a snackbar and the result is null so the caller
 * aborts the flow.
 */
internal suspend fun PrintQueueManager.computeRetailDisplay(
    department: PluWithDepartment,
    price: BigDecimal,
    quantity: BigDecimal,
    limit: BigDecimal,
): RetailDisplay? {
    // Each check throws a localized message that the catch shows, so the order of checks decides
    // which message appears when several fail.
    return try {

        if (!department.isActive()) {
            throw Exception(getString(ItemMessages.itemInactive(Strings)))
        }

        if (!department.isSellable()) {
            throw Exception(getString(SaleMessages.itemNotSellable(Strings)))
        }

        // Zero is rejected as well as negative values.
        if (quantity <= BigDecimal.ZERO) {
            throw Exception(getString(ErrorMessages.invalidQuantity(Strings)))
        }

        if (price <= BigDecimal.ZERO) {
            throw Exception(getString(ErrorMessages.invalidPrice(Strings)))
        }

        // A limit equal to maxRetailLimit still passes; only larger values fail.
        if (limit > maxRetailLimit) {
            throw Exception(getString(SaleMessages.limitExceeded(Strings)))
        }

        // The quantity may not exceed what the item has available.
        if (quantity > department.availableQuantity()) {
            throw Exception(getString(SaleMessages.insufficientStock(Strings)))
        }

        // Reached only when every check above has passed.
        RetailDisplay(
            department = department,
            price = price,
            quantity = quantity,
        )
    } catch (e: Throwable) {
        postSnackbar(
            action = ShowLoadErrorSnackbar(e)
        )
        // Null tells the caller that the message has already been shown.
        null
    }
}
