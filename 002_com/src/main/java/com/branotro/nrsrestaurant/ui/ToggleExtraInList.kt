/*
 * Click handler that toggles extra in the selected list. It adds extra when absent and removes it
 * when present, so two clicks restore the list, and this path never adds a duplicate.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

internal class ToggleExtraInList(
    private val selectedList: SnapshotStateList<Components>,
    private val extra: Components
) : () -> Unit {
    override fun invoke() {
        if (!selectedList.contains(extra)) {
            selectedList.add(extra)
        } else {
            selectedList.remove(extra)
        }
    }
}
