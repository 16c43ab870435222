package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Arrangement
import androidx.compose.b.d.PaddingValues
import androidx.compose.b.d.Row
import androidx.compose.b.d.Spacer
import androidx.compose.b.d.an
import androidx.compose.b.d.padding
import androidx.compose.b.d.s
import androidx.compose.b.e.a.GridCells
import androidx.compose.d.Alignment
import androidx.compose.d.Modifier
import androidx.compose.d.v.f.TextAlign
import androidx.compose.d.w.Dp
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.emptyGroup

import com.branotro.nrsrestaurant.core.models.dataClasses.Components
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupComponent
import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents
import com.branotro.nrsrestaurant.widgets.ReorderableGrid

import org.jetbrains.a.a.stringResource

/**
 * Renders one group. groupIndex must be valid in groupSelections, groupList and groups at the same
 * time.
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
    operator fun invoke(scope: s) {
        // Header row: group name between two spacers and the group's action buttons
        Row(
            modifier = an.b(an.a(Modifier).padding(Dp(4F)), Dp(48F)),
            horizontalArrangement = Arrangement.g(),
            verticalAlignment = Alignment.k()
        ) {
            // Two 48dp spacers on the left offset the two icon buttons on the right, keeping the
            // weighted name centred.
            for (i in 0 until 2) {
                Spacer(an.a(Modifier, Dp(48F)))
            }
            Text(
                group.name,
                Modifier.weight(1F).align(Alignment.k()),
                fontSize = MaterialTheme.typography.g().i(),
                textAlign = TextAlign.d()
            )
            Row {
                // Selection reads from groups, not groupList, so the two must share ordering for
                // groupIndex to mean the same group.
                IconButton(
                    onClick = { selectedGroup.value = groups[groupIndex] },
                    content = SettingsIcons.selectGroupIcon
                )
                // groupList and groupSelections are parallel lists indexed by groupIndex, so both
                // must drop the same index to stay aligned.
                IconButton(
                    onClick = {
                        groupList.removeAt(groupIndex)
                        groupSelections.removeAt(groupIndex)
                    },
                    content = SettingsIcons.removeGroupIcon
                )
            }
        }
        // An empty selection list shows a placeholder message instead of an empty grid.
        if (groupSelections[groupIndex].isEmpty()) {
            Text(
                stringResource(Res.string.emptyGroup),
                an.a(Modifier).padding(Dp(16F)),
                textAlign = TextAlign.d()
            )
        } else {
            // Two fixed columns. Reordering edits the selection list in place.
            ReorderableGrid(
                groupSelections[groupIndex],
                GridCells.Fixed(2),
                Modifier.padding(Dp(16F), Dp(4F)),
                { from: Int, to: Int ->
                    groupSelections[groupIndex].add(to, groupSelections[groupIndex].removeAt(from))
                },
                PaddingValues(vertical = Dp(4F))
            ) { _, _, _, _ ->
                ComponentRowContent(components)
            }
        }
    }
}
