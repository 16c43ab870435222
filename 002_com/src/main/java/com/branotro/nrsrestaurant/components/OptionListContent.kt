/*
 * Fills a dropdown column with one menu item per group key, each labelled by the key's string.
 * Picking an item closes the menu through the first entry of the shared flag list. It also writes
 * the key's integer into the PLU state as its department. The Subcategory lists in the map are
 * never read here; only the keys are used.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.model.PLU
import com.branotro.nrsrestaurant.model.Subcategory

/**
 * Clearing subcategory on each pick stops an earlier subcategory from surviving a department
 * change, while copy keeps every other PLU field. The flag list must have an entry at index 0, or
 * the click throws.
 */
@Composable
internal fun ColumnScope.OptionListContent(
    groups: Map<Pair<String, Int>, List<Subcategory>>,
    flags: SnapshotStateList<Boolean>,
    state: MutableState<PLU>,
) = groups.keys.forEach { pair ->
    DropdownMenuItem(
        text = { Text(pair.first) },
        onClick = {
            // collapse the dropdown before applying the selection
            flags[0] = false
            state.value = (
                state.value.copy(
                    department = pair.second,
                    subcategory = null,
                )
            )
        },
    )
}
