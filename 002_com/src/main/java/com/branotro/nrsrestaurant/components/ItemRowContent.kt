/*
 * Draws the two trailing buttons of one list entry. The first passes this entry's index and the
 * shared index state to SelectIndexAction, and the second removes the entry from the shared state
 * list through RemoveItemAction. Both click handlers are remembered, so recompositions reuse them
 * until their index key changes.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import com.branotro.nrsrestaurant.model.Subcategory

/**
 *
 * Row contains "select" and "delete" buttons
 */
class ItemRowContent(private val index: Int, private val items: SnapshotStateList<Subcategory>, private val indexState:
MutableState<Int>
) :
    @Composable
    () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    @Composable
    override operator fun invoke() {
        Row(
            modifier = Modifier
        ) {
            /**
             * Click button in order to select this entry's index
             */
            IconButton(

                onClick = remember(index) { SelectIndexAction(index, indexState) },
                content = RestaurantComposables.composableLambda23
            )
            /**
             * Click button in order to remove item
             */
            IconButton(onClick = remember(items, index) { RemoveItemAction(items, index) }, content =
                RestaurantComposables.composableLambda24)
        }
    }

    /**
     * Removes by position, so the captured index must still match the entry. With three entries,
     * removing index 0 leaves index 2 past the end.
     */
    class RemoveItemAction(private val items: SnapshotStateList<Subcategory>, private val index: Int) :
        () -> Unit {
        override operator fun invoke() {
            items.removeAt(index)
        }
    }


}
