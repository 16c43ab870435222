/*
 * Builds the grid cell content for one index of items, showing its description beside a checkbox
 * that reflects membership in selectedItems. Tapping the row runs ToggleSelectionAction, and
 * tapping the checkbox runs ToggleSelectionCallback. Both add the item when it is absent and
 * remove it when present, so the two inputs stay in step. Because selectedItems is a snapshot
 * list, each change recomposes the cells that read it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.unit.dp

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.ui.AppColors
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.clickable
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

/**
 * The index must lie within items, or items[index] throws.
 */
fun LazyGridItemLambda(
    items: List<Components>,
    selectedItems: SnapshotStateList<Components>,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Row(
        modifier = Modifier.fillMaxWidth().padding(1.dp).clickable(
            onClick = remember(selectedItems, item) { ToggleSelectionAction(selectedItems, item) },
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Checked state is read from selectedItems on every composition, not held locally. Both
        // toggle objects are remembered per list and item pair.
        Checkbox(
            checked = selectedItems.contains(item),
            onCheckedChange = remember(selectedItems, item) { ToggleSelectionCallback(selectedItems, item) },
            colors = CheckboxDefaults.colors(
                checkedColor = AppColors.selectionColor,
                checkmarkColor = Color.White,
            ),
        )
        // Text shows item.description only, with no formatting of its own.
        Text(item.description)
    }
}
