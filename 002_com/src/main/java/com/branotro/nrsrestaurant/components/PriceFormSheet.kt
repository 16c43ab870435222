/*
 * Renders the submit button for an edited PLU. The button is enabled only while the PLU held in
 * state passes field checks. On click it sends the edited PLU, two comparison flags and the index
 * list to submit. The PLU given to the constructor serves as the baseline for those comparisons.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.PLU
import java.math.BigDecimal

class PriceFormSheet(
    private val plu: PLU,
    private val list: SnapshotStateList<Int>,
    private val state: MutableState<PLU>,
    private val submit: (PLU, Boolean, Boolean, List<Int>) -> Unit
) {

    private companion object {
        /**
         * The second flag is true when the PLUs differ at most in their three prices, because
         * every price is zeroed before the data-class equality check. For example, changing price
         * from 5 to 6 gives true, while changing the description gives false. The third flag is
         * true when the id is unchanged.
         */
        fun submitForm(
            plu: PLU,
            list: SnapshotStateList<Int>,
            state: MutableState<PLU>,
            submit: (PLU, Boolean,  Boolean, List<Int>) -> Unit
        ) {
            submit(
                state.value,
                plu.copy(price = BigDecimal.ZERO, priceTakeAway = BigDecimal.ZERO, priceDelivery = BigDecimal.ZERO) ==
                        state.value.copy(price = BigDecimal.ZERO, priceTakeAway = BigDecimal.ZERO, priceDelivery = BigDecimal.ZERO),
                plu.id == state.value.id,
                list
            )
        }
    }

    @Composable
    operator fun invoke() {
        // The lambda reads state.value only when it is clicked, so it submits the latest edits
        // even though state is not a key.
        val onSubmit = remember(submit, plu) {{ submitForm(plu, list, state, submit) }}

        // Recomputed on each recomposition from state.value. The description must be non-empty,
        // and each of the three prices must lie in (0, maxPrice]. A null department counts as 0,
        // so it disables the button.
        val enabled = with(state.value) { description.isNotEmpty() &&
                price <= maxPrice && price > BigDecimal.ZERO &&
                priceTakeAway <= maxPrice && priceTakeAway > BigDecimal.ZERO &&
                priceDelivery <= maxPrice && priceDelivery > BigDecimal.ZERO &&
                (department ?: 0) > 0
        }

        transparentButton(
            onClick = onSubmit,
            content = RestaurantComposables.PPriceFormSheet,
            enabled = enabled
        )
    }
}
