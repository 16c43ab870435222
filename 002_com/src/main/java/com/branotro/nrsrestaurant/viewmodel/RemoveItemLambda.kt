/*
 * Marks an id as unavailable in the repository's item list, or clears the marked entry when the id
 * is null. Any existing entry for the id is removed first, and the code waits before adding a
 * fresh entry that carries the configured user name. The id is then stored as the selection.
 */
package com.branotro.nrsrestaurant.viewmodel

import com.branotro.nrsrestaurant.model.UnavailableTable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun removeItem(store: MainViewModel, targetId: Int?) {
    // Asking for the id that is already selected does nothing, and this includes null when nothing
    // is selected.
    if (targetId == store.selectedQuantity) return

    // Drop an existing entry for this id and pause before the list is updated again
    if (repositoryOf(store).itemsFlow.first().any { it.id == targetId }) {
        repositoryOf(store).itemsFlow.update { it.toMutableList().apply { removeIf { it.id == targetId } } }
        
        delay(500)
    }

    repositoryOf(store).itemsFlow.update {
        val list = it.toMutableList()
        if (targetId != null) {
            list.add(
                UnavailableTable(
                    targetId,
                    store.config.first().userName
                )
            )
        } else {
            // A null target removes the entry of the previous selection, read before
            // setSelectedQuantity changes it.
            list.removeIf { item -> item.id == store.selectedQuantity }
        }
        list
    }
    store.setSelectedQuantity(targetId)
}
