package com.branotro.nrsrestaurant.core.printing

import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import com.branotro.nrsrestaurant.core.models.dataClasses.PluWithDepartment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import java.math.BigDecimal
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.insufficientStock
import nrsrestaurant.composeapp.generated.resources.invalidPrice
import nrsrestaurant.composeapp.generated.resources.invalidQuantity
import nrsrestaurant.composeapp.generated.resources.itemInactive
import nrsrestaurant.composeapp.generated.resources.itemNotSellable
import nrsrestaurant.composeapp.generated.resources.limitExceeded
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.cancellation.CancellationException

/**
 * Validates a retail line and builds its [RetailDisplay].
 *
 * Any [Throwable] other than cancellation is shown in a snackbar and the result is null so the caller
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
            throw Exception(getString(Res.string.itemInactive))
        }

        if (!department.isSellable()) {
            throw Exception(getString(Res.string.itemNotSellable))
        }

        // Zero is rejected as well as negative values.
        if (quantity <= BigDecimal.ZERO) {
            throw Exception(getString(Res.string.invalidQuantity))
        }

        if (price <= BigDecimal.ZERO) {
            throw Exception(getString(Res.string.invalidPrice))
        }

        // A limit equal to maxRetailLimit still passes; only larger values fail.
        if (limit > maxRetailLimit) {
            throw Exception(getString(Res.string.limitExceeded))
        }

        // The quantity may not exceed what the item has available.
        if (quantity > department.availableQuantity()) {
            throw Exception(getString(Res.string.insufficientStock))
        }

        // Reached only when every check above has passed.
        RetailDisplay(
            unit = department,
            price = price,
            quantity = quantity,
            totalPrice = price * quantity,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        postSnackbar(
            action = ShowLoadErrorSnackbar(e)
        )
        // Null tells the caller that the message has already been shown.
        null
    }
}

/** The item itself is on sale. */
private fun PluWithDepartment.isActive(): Boolean = available

/** The item's department is on sale. */
private fun PluWithDepartment.isSellable(): Boolean = dptAvailable

/** What may be sold of the item: its stock when stock is counted, otherwise no limit. */
private fun PluWithDepartment.availableQuantity(): BigDecimal =
    if (stockMode == StockMode.Counts) stock else BigDecimal("999999.999")
