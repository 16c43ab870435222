/*
 * Appends one blank subcategory after the last row when that row is filled, then scrolls the list.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.CoroutineScope

internal class AddEmptySubcategoryCoroutine(
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val listState: LazyListState,
    private val dpt: MutableState<DPT>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Only the last, already filled subcategory gets an empty one appended after it
        if (index == subcategories.lastIndex && subcategories[index].description.isNotBlank()) {

            // The new entry carries the current DPT's id and an empty description, so it starts
            // blank.
            subcategories.add(Subcategory(0, dpt.value.id, ""))

            // Targets the old last row: with 3 rows and index 2, the list grows to 4 and scrolls
            // to item 2.
            listState.animateScrollToItem(index)
        }
    }
}
