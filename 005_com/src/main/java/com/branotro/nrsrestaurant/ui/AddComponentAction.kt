/*
 * Writes an edited name into one slot of a shared Compose list when the name is not blank, then
 * clears the shared index state; a blank name leaves both the list and the index state untouched.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components
import androidx.compose.ui.text.input.TextFieldValue

internal class AddComponentAction(
    private val component: Components,
    private val components: SnapshotStateList<Components>,
    private val index: Int,
    private val nameState: MutableState<TextFieldValue>,
    private val indexState: androidx.compose.runtime.MutableState<Int?>,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (nameState.value.text.isNotBlank()) {
            components[index] =
                component.copy(description = nameState.value.text)
            indexState.value = null
        }
        // Returns true in both cases, so a caller cannot tell whether the name was saved.
        return true
    }
}
