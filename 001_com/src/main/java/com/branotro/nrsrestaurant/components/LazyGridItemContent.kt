/*
 * Builds one lazy-grid cell. It takes the component at index from the filtered list and wraps a
 * ComponentCheckRow in an elevated card. A tap anywhere on the card toggles the same shared
 * selection list that the checkbox edits.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

@Composable
fun LazyGridItemContent(
    filteredComponents: List<Components>,
    selectedComponents: SnapshotStateList<Components>,
    index: Int,
    scope: LazyGridItemScope
) {
    // index must lie within filteredComponents, or this throws.
    val component = filteredComponents[index]
    // Card taps toggle by equality, whereas the inner checkbox toggles by id.
    val onClick = remember(component, selectedComponents) {
        ComponentToggleClick(selectedComponents, component)
    }
    // animateItem needs the grid item scope, so with(scope) brings it in to animate insertions,
    // removals and moves.
    ElevatedCard(
        onClick = onClick,
        modifier = with(scope) { Modifier.animateItem() }
    ) {
        ComponentCheckRow(selectedComponents = selectedComponents, component = component)
    }
}
