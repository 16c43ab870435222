/*
 * Renders one group's block inside a column: a header with the group name, an edit button and a
 * delete button, then either a placeholder text or a two-column draggable grid of the Int
 * selections for that group. The group is found by groupIndex, which addresses both groupList and
 * groupSelections, so those two lists are kept the same length and order. Edit hands the group to
 * selectedGroup, while delete and drag-reorder change snapshot lists directly, so any composable
 * reading those lists recomposes.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyGroup

import com.branotro.nrsrestaurant.components.DraggableLazyGrid
import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

import org.jetbrains.compose.resources.stringResource

/**
 * The constructor fixes the group and its index, and the UI is produced only when the instance is
 * invoked as a composable.
 */
internal class ComponentsContent(
    private val groupSelections: SnapshotStateList<SnapshotStateList<Int>>,
    private val groupIndex: Int,
    private val group: GroupComponent,
    private val groups: List<GroupWithComponents>,
    private val groupList: SnapshotStateList<GroupComponent>,
    private val selectedGroup: MutableState<GroupWithComponents?>,
    private val components: SnapshotStateList<Components?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Header row: group name between two spacers and the group's action buttons
        Row(
            modifier = Modifier.fillMaxWidth().padding(4.dp).height(48.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Two 48 dp spacers on the left balance the two icon buttons on the right, keeping the
            // weighted name centred in the row.
            for (i in 0 until 2) {
                Spacer(Modifier.width(48.dp))
            }
            Text(
                group.name,
                Modifier.weight(1F).align(Alignment.CenterVertically),
                fontSize = MaterialTheme.typography.titleSmall.fontSize,
                textAlign = TextAlign.Center
            )
            Row {
                IconButton(
                    onClick = { selectedGroup.value = groups[groupIndex] },
                    content = { Icon(Icons.Filled.Edit, contentDescription = null) }
                )
                // Removes the same index from groupList and groupSelections together so the
                // remaining entries stay aligned by position.
                IconButton(
                    onClick = {
                        groupList.removeAt(groupIndex)
                        groupSelections.removeAt(groupIndex)
                    },
                    content = { Icon(Icons.Filled.Delete, contentDescription = null) }
                )
            }
        }
        // With no selections for this group, a localized placeholder replaces the grid.
        if (groupSelections[groupIndex].isEmpty()) {
            Text(
                stringResource(Res.string.emptyGroup),
                Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center
            )
        } else {
            // Keyed on a copy of components, so the filtered list is rebuilt whenever that list's
            // contents change; nulls are dropped, e.g. [A, null, B] gives [A, B].
            val present = remember(components.toList()) { components.filterNotNull().toMutableStateList() }
            DraggableLazyGrid(
                groupSelections[groupIndex],
                GridCells.Fixed(2),
                Modifier.padding(16.dp, 4.dp),
                { from: Int, to: Int ->
                    groupSelections[groupIndex].add(to, groupSelections[groupIndex].removeAt(from))
                },
                PaddingValues(vertical = 4.dp)
            ) { isDragging, index, componentId ->
                ComponentRowContent(present, Modifier, isDragging, index, componentId)
            }
        }
    }
}
