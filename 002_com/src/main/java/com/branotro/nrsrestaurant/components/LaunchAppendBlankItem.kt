package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.model.DPT
import com.branotro.nrsrestaurant.model.Subcategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keyboard "done" handler for one entry; it appends a blank entry only when this entry is the last
 * one and already filled.
 */
class LaunchAppendBlankItem(
    private val scope: CoroutineScope, private val index: Int,
    private val items: SnapshotStateList<Subcategory>, private val repository: LazyListState,
    private val stateHolder: MutableState<DPT>,
) : () -> Boolean {
    /**
     * Returns true straight away while the append runs later in the coroutine scope.
     */
    override operator fun invoke(): Boolean{
        scope.launch {
            // The list is read inside the coroutine, so the last-index check uses the list as it
            // is when the coroutine runs, not when the key was pressed.
            if (index == items.lastIndex && items[index].description
                    .isNotBlank()) {
                /**
                 * If user is in the last entry and it is not blank, add a new blank item
                 * and scroll the list to this entry
                 */
                items.add(
                    Subcategory(
                        departmentID = stateHolder.value
                            .id,
                        description = "",
                    )
                )
                // Called with the old last index, which is one below the newly added entry.
                repository.animateScrollToItem(index)
            }
        }
        return true
    }
}
