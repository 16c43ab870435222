/*
 * Switches one list item between starting and finishing an edit, driven by the shared editing
 * flag. When editing, it writes the name and price texts back into the list slot. Otherwise it
 * loads the item's values into the two text fields and publishes its id.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import java.math.BigDecimal

internal class SaveComponentAction(
    private val component: Components,
    private val components: SnapshotStateList<Components>,
    private val index: Int,
    private val editingState: MutableState<Boolean>,
    private val nameState: MutableState<TextFieldValue>,
    private val priceState: MutableState<TextFieldValue>,
    private val indexState: androidx.compose.runtime.MutableState<Int?>,
) : () -> Unit {
    override operator fun invoke() {
        if (editingState.value) {
            if (nameState.value.text.isNotBlank()) {
                // Price text that does not parse, such as an empty field or "12,5", becomes 0.00,
                // while "12.5" is kept as 12.5; a blank name skips the whole write.
                components[index] =
                    component.copy(
                        description = nameState.value.text,
                        price =
                            priceState.value.text.toBigDecimalOrNull()
                                ?: BigDecimal.ZERO.setScale(2),
                    )
                indexState.value = null
            }
        } else {
            // The cursor is placed after the last character, for example TextRange(5) for "Salad",
            // so typing continues at the end.
            nameState.value = TextFieldValue(component.description, TextRange(component.description.length))
            priceState.value =
                TextFieldValue(component.price.toString(), TextRange(component.price.toString().length))
            indexState.value = component.id
        }
    }
}
