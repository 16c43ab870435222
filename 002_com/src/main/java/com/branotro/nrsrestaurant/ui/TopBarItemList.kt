/*
 * Emits one dropdown menu row per string in items, in list order; an empty list emits nothing.
 */
package com.branotro.nrsrestaurant.ui


import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun TopBarItemList(
    items: List<String>,
    onItemPicked: (String) -> Unit,
    expanded: MutableState<Boolean>,
    onValueChanged: (String) -> Unit,
) {
    for (item in items) {
        // Tapping the row picks the item and closes the menu, while the trailing cross only calls
        // onValueChanged and leaves the menu open.
        DropdownMenuItem(
            text = { TopBarItemLabel(text = item) },
            onClick = {
                onItemPicked(item)
                expanded.value = false
            },
            trailingIcon = {
                TopBarItemButton(onClick = onValueChanged, text = item)
            },
        )
    }
}
