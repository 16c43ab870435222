/*
 * Draws one selected group: a header row with the group's name and edit and delete buttons, then
 * either a no-components message or a two-column reorderable grid of the component ids stored in
 * selectedIndices[index]. The same index addresses selectedIndices, selectedGroupComponents and
 * groupWithComponentList, so callers must keep these lists aligned. Edit copies the matching group
 * into selectedGroup, delete removes the entry from two lists, and dragging reorders the inner id
 * list in place. Because these are snapshot state, each change recomposes whatever reads them.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.components.ReorderableGrid

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.no_components

import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ComponentGroupCard(
    selectedIndices: SnapshotStateList<SnapshotStateList<Int>>,
    index: Int,
    groupComponent: GroupComponent,
    groupWithComponentList: List<GroupWithComponents>,
    selectedGroupComponents: SnapshotStateList<GroupComponent>,
    selectedGroup: MutableState<GroupWithComponents>,
    componentsList: SnapshotStateList<Components>
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Same width as the two action buttons on the other side
        repeat(2) {
            Spacer(Modifier.width(48.dp))
        }

        // weight(1f) gives the name all the width left after the 96dp of spacers and the button
        // row, so with equal widths on both sides the text sits centered.
        Text(
            text = groupComponent.name,
            modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            fontSize = MaterialTheme.typography.titleMedium.fontSize,
            textAlign = TextAlign.Center
        )

        Row {
            // Edit finds the group by position in groupWithComponentList, not by id, so that list
            // must be in the same order as selectedGroupComponents.
            IconButton(onClick = { selectedGroup.value = groupWithComponentList[index] }) {
                Icon(Icons.Default.Edit, contentDescription = null)
            }
            // Both removals use the same index, which keeps selectedGroupComponents and
            // selectedIndices aligned; removing from only one would shift every later group onto
            // the wrong id list.
            IconButton(onClick = {
                selectedGroupComponents.removeAt(index)
                selectedIndices.removeAt(index)
            }) {
                Icon(Icons.Default.Delete, contentDescription = null)
            }
        }
    }

    when {
        // An empty id list shows the localized no-components text instead of an empty grid.
        selectedIndices[index].isEmpty() -> {
            Text(
                text = stringResource(Res.string.no_components),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center
            )
        }

        else -> {
            ReorderableGrid(
                selectedIndices[index],
                GridCells.Fixed(2),
                Modifier.padding(8.dp),
                { from, to ->
                    val group = selectedIndices[index]
                    // removeAt runs first, so to indexes the shortened list: with [5, 7, 9], from
                    // 0 and to 2 give removeAt(0) = 5, leaving [7, 9], then add(2, 5) yields [7,
                    // 9, 5].
                    group.add(to, group.removeAt(from))
                },
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) { _, componentId, position, isDragged ->
                // The grid's items are component ids: the row looks the name up by id.
                GroupContentLambda(componentsList)(Modifier, isDragged, position, componentId)
            }
        }
    }
}
