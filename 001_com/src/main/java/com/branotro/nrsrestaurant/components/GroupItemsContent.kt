package com.branotro.nrsrestaurant.components

import androidx.compose.b.e.a.n
import androidx.compose.d.q_2
import androidx.compose.material3.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.GroupWithComponents

/**
 * Renders one grid cell per group; the card click and the checkbox both toggle the same shared
 * list.
 */
class GroupItemsContent(
    private val groupList: List<GroupWithComponents>,
    private val groups: SnapshotStateList<GroupWithComponents>
): @Composable (n, Int) -> Unit {
    @Composable
    override fun invoke(scope: n, index: Int) {
        val components = groupList[index]
        // Keyed on the group and the list, so the handler is rebuilt only when either changes.
        val onClick = remember(components, groups) {
            GroupToggleAction(
                group = components,
                groups = groups
            )
        }
        return p.a(
            onClick,
            // Item modifier provided by the grid item scope
            with(scope) { q_2.b.a() },
            content = GroupComponentsContent(
                groups = groups,
                group = components
            )
        )
    }
}
