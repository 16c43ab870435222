package com.branotro.nrsrestaurant.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.Composable
import com.branotro.nrsrestaurant.core.models.dataClasses.Components

/**
 * Item content for a component list, where selection state comes from shared snapshot lists.
 */
class ComponentListItemContent(
    private val items: List<Components>,
    private val selection: MutableState<Boolean>,
    private val selectedItems: SnapshotStateList<Components>,
    private val pinnedItems: SnapshotStateList<Components>
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val component = items[index]

        // The check row is shown only while selection mode is on.
        AnimatedVisibility(selection.value) {
            ComponentCheckRow(selectedItems, component, pinnedItems)
        }
    }
}
