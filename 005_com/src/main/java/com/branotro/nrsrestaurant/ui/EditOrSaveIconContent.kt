/*
 * Shows a save icon in the accent colour while editing, and an edit icon in the surrounding
 * content colour otherwise. Both choices read editingState.value during composition, so toggling
 * that state recomposes the icon.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable

internal class EditOrSaveIconContent(
    private val editingState: androidx.compose.runtime.MutableState<Boolean>,
) : @Composable  () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override operator fun invoke() {
        Icon(
            imageVector =
                if (editingState.value) {
                    Icons.Filled.Save
                } else {
                    Icons.Filled.Edit
                },
            contentDescription = "EditOrSave",
            tint =
                if (editingState.value) {
                    AppColors.accent
                } else {
                    // Outside editing, the tint follows the ambient content colour instead of a
                    // fixed colour.
                    LocalContentColor.current
                },
        )
    }
}
