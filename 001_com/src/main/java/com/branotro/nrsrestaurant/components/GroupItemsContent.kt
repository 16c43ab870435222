/*
 * Builds each group grid cell from the group at the given index in groupList. The cell's Card
 * click runs a GroupToggleAction on the shared groups list and hosts a GroupComponentsContent row
 * bound to that same list. Card and checkbox therefore edit one selection.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

class GroupItemsContent(
    private val groupList: List<GroupWithComponents>,
    private val groups: SnapshotStateList<GroupWithComponents>
): @Composable (LazyGridItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val components = groupList[index]
        val onClick = remember(components, groups) {
            GroupToggleAction(
                group = components,
                groups = groups
            )
        }
        // A new instance is made on every recomposition, and content(this) hands the Card's
        // ColumnScope to it.
        val content = GroupComponentsContent(
            groups = groups,
            group = components
        )
        return Card(
            onClick,
            // Item modifier provided by the grid item scope
            with(scope) { Modifier.animateItem() },
            content = { content(this) }
        )
    }
}
