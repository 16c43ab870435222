package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import kotlinx.coroutines.CoroutineScope

/** Appends an empty address and scrolls the list to the new last item. */
internal class AddAddressLambda(
    private val addresses: SnapshotStateList<Address>,
    private val scrollState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        addresses.add(Address())
        // Runs after the add, so lastIndex already points at the new address; reading it first
        // would target the previous item.
        scrollState.animateScrollToItem(addresses.lastIndex)
    }
}
