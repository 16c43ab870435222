/*
 * Replaces the price of one list slot with the parsed price text, then stores the item's id in the
 * shared index state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal

internal class UpdatePriceAction(
    private val component: Components,
    private val components: SnapshotStateList<Components>,
    private val index: Int,
    private val priceState: MutableState<TextFieldValue>,
    private val indexState: MutableState<Int?>,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        // Unparsable text, including an empty field, gives 0.00, and the write happens even then
        // because there is no blank check.
        components[index] =
            component.copy(
                price =
                    priceState.value.text.toBigDecimalOrNull()
                        ?: BigDecimal.ZERO.setScale(2),
            )
        indexState.value = component.id
        return true
    }
}
