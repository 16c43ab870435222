/*
 * Removes the component from the shared list. If the selection holds this component's id, the
 * selection is cleared first.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

internal class RemoveComponentAction(
    private val component: Components,
    private val components: SnapshotStateList<Components>,
    private val selectedIndex: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        // component1 reads the state value and component2 is its setter.
        selectedIndex.component1()?.let {
            if (it == component.id) selectedIndex.component2()(null)
        }
        component.let(components::remove)
    }
}
