/*
 * Handles the Next action of a subcategory field: it starts AddEmptySubcategoryCoroutine in the
 * given scope and returns true at once.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.DPT
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddEmptySubcategoryAction(
    private val scope: CoroutineScope,
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val listState: LazyListState,
    private val dpt: MutableState<DPT>
) : () -> Boolean {
    override operator fun invoke(): Boolean {

        // launch does not wait, so true is returned before the list is checked, grown or scrolled.
        scope.launch(block = AddEmptySubcategoryCoroutine(index, subcategories, listState, dpt))
        return true
    }
}
