/*
 * Renders one grid cell per component: the grid passes its item scope and an index, and the
 * component at that index is looked up. A clickable Card then wraps a ComponentCheckRow bound to
 * the shared groups list. Its click handler is a ComponentToggleClick built from that same list
 * and component.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

class ComponentItemContent(
    private val components: List<Components>,
    private val groups: SnapshotStateList<Components>
): @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must fall within the bounds of components, since an out-of-range index throws.
        val component = components[index]

        // Click handler is kept across recompositions while list and component stay the same
        val onClick = remember(groups, component) { ComponentToggleClick(groups, component) }
        return Card(
            onClick,
            // Item modifier provided by the grid item scope
            with(scope) { Modifier.animateItem() },
            content = { ComponentCheckRow(selectedComponents = groups, component = component) }
        )
    }
}
