/*
 * Click handler that maps the group's name to extra in selectedExtras. It overwrites any previous
 * extra for that name: choosing C after B leaves C selected.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupWithComponents

internal class SelectExtraKeyCopy(
    private val selectedExtras: SnapshotStateMap<String, Components>,
    private val optionHolder: GroupWithComponents,
    private val extra: Components
) : () -> Unit {
    override fun invoke() {
        selectedExtras.put(optionHolder.group.name, extra)
    }
}
