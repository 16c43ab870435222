/*
 * Draws a row with a checkbox and the group's name inside a Card's column. The box shows whether
 * the group is in the shared selection list, and clicking it toggles the group's membership.
 * Selection is keyed by group.group.id rather than object equality, so another instance with the
 * same id counts as selected.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.ui.AppColors

import kotlin.collections.removeAll

class GroupComponentsContent(
    private val groups: SnapshotStateList<GroupWithComponents>,
    private val group: GroupWithComponents
): @Composable (ColumnScope) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge3 {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Reading the SnapshotStateList here subscribes the row to changes, so the box redraws
            // when another handler, such as the Card's click action, edits the list.
            val checked = groups.any { it.group.id == group.group.id }
            Checkbox(
                checked = checked,
                // The handler is remembered, so it checks the current list contents when invoked
                onCheckedChange = remember(group, groups) {
                    { _: Boolean ->
                        val id = group.group.id
                        if (groups.any { it.group.id == id }) {
                            // removeAll drops every entry with this id, so duplicates of one group
                            // are cleared together.
                            groups.removeAll { it.group.id == id }
                        } else {
                            groups.add(group)
                        }
                    }
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = AppColors.checkedColor,
                    checkmarkColor = Color.White
                )
            )
            // Long names wrap to at most two lines and then end in an ellipsis.
            Text(
                text = group.group.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
