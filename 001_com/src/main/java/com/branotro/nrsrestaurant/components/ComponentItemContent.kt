package com.branotro.nrsrestaurant.components

import androidx.compose.b.e.a.n
import androidx.compose.d.q_2
import androidx.compose.material3.p
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Renders one grid cell per component; index must be within components, otherwise the list lookup
 * throws.
 */
class ComponentItemContent(
    private val components: List<Components>,
    private val groups: SnapshotStateList<Int>
): @Composable (n, Int) -> Unit {
    @Composable
    override fun invoke(scope: n, index: Int) {
        val component = components[index]

        // Click handler is kept across recompositions while list and component stay the same
        val onClick = remember(groups, component) { ComponentToggleAction(groups, component) }
        // The whole card and its inner content share the same selection list, so both reflect one
        // source of state.
        return p.a(
            onClick,
            // Item modifier provided by the grid item scope
            with(scope) { q_2.b.a() },
            content = ComponentCardContent(groups, component)
        )
    }
}
