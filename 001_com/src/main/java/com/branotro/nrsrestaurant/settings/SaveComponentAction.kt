/*
 * Writes the edited text as the description of the component at the given index and then clears
 * the selection. Blank text changes nothing, and the call returns true in both cases.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

internal class SaveComponentAction(
    private val component: Components,
    private val components: SnapshotStateList<Components>,
    private val index: Int,
    private val textState: MutableState<TextFieldValue>,
    private val selectedIndex: MutableState<Int?>
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (textState.value.text.isNotBlank()) {
            // copy keeps the other fields. Replacing the list slot notifies observers, and index
            // must be in range.
            components[index] = component.copy(description = textState.value.text)
            selectedIndex.component2()(null)
        }
        return true
    }
}
