/*
 * Suspend effect that records or clears which line is swiped in the payment view model, storing
 * the alignment together with the line's id.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.components.Alignment
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay
import com.branotro.nrsrestaurant.core.viewmodels.PaymentViewModel
import kotlinx.coroutines.CoroutineScope

class SelectCategoryEffect(
    private val type: Alignment,
    private val saleState: PaymentViewModel,
    private val display: RetailDisplay
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (type != Alignment.Center) {
            saleState.swipedItem = type to display.id
        } else {
            val selected = saleState.swipedItem
            // Center clears the swipe only when it belongs to this line, so when one line settles,
            // another line's swipe is left in place.
            if (selected?.second == display.id) {
                saleState.swipedItem = null
            }
        }
    }
}
