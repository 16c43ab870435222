/*
 * Draws one row of a lazy grid of groups, a checkbox followed by the group's name, and lets the
 * user pick groups into a shared SnapshotStateList. The grid calls the instance with its item
 * scope and an index, and the index picks the group. Clicking the row and toggling the checkbox
 * both edit the same list, so the two controls always agree. Because the list is snapshot state,
 * each edit recomposes every row that reads it.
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
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.ui.AppColors

class GroupComponentsGridItem(
    private val groups: List<GroupWithComponents>,
    private val selectedGroups: SnapshotStateList<GroupWithComponents>
) : @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the index the grid passes and must lie within groups, or the lookup throws
        // IndexOutOfBoundsException.
        val item = groups[p2]
        val onClick = remember(selectedGroups, item) {
            GroupSelectClickHandler(selectedGroups = selectedGroups, group = item)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(1.dp).clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Keyed on the list and the item, so recomposition keeps the same toggle and builds a
            // new one only when either key changes.
            val onCheckedChange = remember(selectedGroups, item) {
                GroupSelectToggle(selectedGroups = selectedGroups, group = item)
            }
            // checked follows contains, which compares GroupWithComponents by equals and is a
            // snapshot read, so the box updates after any edit to the selection.
            Checkbox(
                checked = selectedGroups.contains(item),
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.colors(checkedColor = AppColors.checkedColor, checkmarkColor = Color.White),
            )
            // The label is the name of the wrapped group, not a field of the wrapper.
            Text(item.group.name)
        }
    }
}

/** A click on the row adds the group to the selection, or removes it when it is selected. */
internal class GroupSelectClickHandler(
    private val selectedGroups: SnapshotStateList<GroupWithComponents>,
    private val group: GroupWithComponents,
) : () -> Unit {
    override fun invoke() {
        if (selectedGroups.contains(group)) selectedGroups.remove(group) else selectedGroups.add(group)
    }
}

/** The checkbox adds the group when checked and removes it when unchecked. */
internal class GroupSelectToggle(
    private val selectedGroups: SnapshotStateList<GroupWithComponents>,
    private val group: GroupWithComponents,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            // The guard keeps duplicates out of the list, because a single remove on uncheck drops
            // only one occurrence.
            if (!selectedGroups.contains(group)) selectedGroups.add(group)
        } else {
            selectedGroups.remove(group)
        }
    }
}
