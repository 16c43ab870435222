/*
 * Requests focus on the target when the subcategory at index is the list's last one and its
 * description is blank.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory
import kotlinx.coroutines.CoroutineScope

class BlankLastSubcategoryCheck(
    private val index: Int,
    private val subcategories: SnapshotStateList<Subcategory>,
    private val target: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index is compared first, so an index other than the last one never reaches the list
        // lookup.
        if (index == subcategories.lastIndex && subcategories[index].description.isBlank()) {
            target.requestFocus()
        }
    }
}
