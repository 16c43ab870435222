/*
 * A String callback that replaces the description of the subcategory at index.
 */
package com.branotro.nrsrestaurant.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.Subcategory

class SubcategoryNameSetter(
    private val subcategories: SnapshotStateList<Subcategory>,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(description: String) {
        // Setting a copy through the list's set operation records the change in the snapshot list,
        // so readers recompose.
        subcategories[index] = subcategories[index].copy(description = description)
    }
}
