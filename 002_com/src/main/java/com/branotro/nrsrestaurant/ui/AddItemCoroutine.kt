/*
 * Appends a default Address to the shared list, then animates the lazy list to the new last index;
 * it must run in a coroutine because the scroll suspends.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.Address

internal class AddItemCoroutine(
    private val items: SnapshotStateList<Address>,
    private val store: LazyListState,
) {
    public suspend operator fun invoke() {
        items.add(element = Address())
        // scroll the list to the newly added entry
        store.animateScrollToItem(items.lastIndex)
    }
}
