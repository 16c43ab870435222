/*
 * Wraps a captured amount and quantity as a suspend function that forwards both to
 * SyncManager.submitAmount when invoked.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.sync.SyncManager
import java.math.BigDecimal

internal class ApplyAmountLambda(
    private val amount: BigDecimal,
    private val quantity: Int,
) : suspend (SyncManager) -> Unit {
    override suspend fun invoke(it: SyncManager) {
        it.submitAmount(amount, quantity)
    }
}
