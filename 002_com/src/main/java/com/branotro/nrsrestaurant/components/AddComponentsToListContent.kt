/*
 * A composable button that, when clicked, hands the current selection of components to the
 * onSelect callback; its content is whatever RestaurantComposables.getLambda92() supplies.
 */
package com.branotro.nrsrestaurant.components


import androidx.compose.runtime.Composable

import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Components

internal class AddComponentsToListContent(
    private val onSelect: Function1<List<Components>, Unit>,
    private val selected: SnapshotStateList<Components>
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {

    private fun invokeWithList(
        onSelect: Function1<List<Components>, Unit>,
        selected: SnapshotStateList<Components>
    ) {
        // The live SnapshotStateList itself is passed, not a copy, so the callback sees later
        // edits to it unless it copies the list.
        onSelect.invoke(selected)
    }

    @Composable
    override fun invoke() {

            val select = onSelect
            val list = selected
            // Keyed on both the callback and the list, so the click lambda is rebuilt only when
            // either instance changes.
            val onClick = remember(select, list) {
                { invokeWithList(select, list) }
            }
            transparentButton(
                onClick,
                content = RestaurantComposables.getLambda92()
            )
        
    }
}
