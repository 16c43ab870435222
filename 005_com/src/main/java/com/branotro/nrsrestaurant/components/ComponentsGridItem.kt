/*
 * Draws one row of a lazy grid of components, a checkbox followed by the component's description,
 * and lets the user pick components into a shared SnapshotStateList. The grid calls the instance
 * with its item scope and an index, and the index picks the component. Clicking the row and
 * toggling the checkbox both edit the same list, so the two controls always agree. Because the
 * list is snapshot state, each edit recomposes every row that reads it.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.ui.AppColors

class ComponentsGridItem(
    private val components: List<Components>,
    private val selectedComponents: SnapshotStateList<Components>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the index the grid passes and must lie within components, or the lookup throws
        // IndexOutOfBoundsException.
        val item = components[p2]
        // Keyed on the list and the item, so recomposition reuses the same handler and builds a
        // new one only when either key changes.
        val onClick = remember(selectedComponents, item) {
            ComponentClickHandler(selectedComponents = selectedComponents, item = item)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(1.dp).clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val onCheckedChange = remember(selectedComponents, item) {
                ComponentSelectToggle(selectedComponents = selectedComponents, item = item)
            }
            // contains reads snapshot state, so this checkbox recomposes when the selection
            // changes; the match uses the equals of Components, not identity.
            Checkbox(
                checked = selectedComponents.contains(item),
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(checkedColor = AppColors.checkedColor, checkmarkColor = Color.White),
            )
            Text(item.description)
        }
    }
}

/** A click on the row adds the component to the selection, or removes it when it is selected. */
internal class ComponentClickHandler(
    private val selectedComponents: SnapshotStateList<Components>,
    private val item: Components,
) : () -> Unit {
    override fun invoke() {
        if (selectedComponents.contains(item)) selectedComponents.remove(item) else selectedComponents.add(item)
    }
}

/** The checkbox adds the component when checked and removes it when unchecked. */
internal class ComponentSelectToggle(
    private val selectedComponents: SnapshotStateList<Components>,
    private val item: Components,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // The guard keeps duplicates out of the list, because a single remove on uncheck drops
            // only one occurrence and would leave the box checked.
            if (!selectedComponents.contains(item)) selectedComponents.add(item)
        } else {
            selectedComponents.remove(item)
        }
    }
}
