/*
 * Click action that adds or removes a category id on the captured table and stores the updated
 * copy at the given index of the shared snapshot list.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal class ToggleCategoryAction(
    private val remove: Boolean,
    private val table: Tables,
    private val category: TableCategory,
    private val tableList: SnapshotStateList<Tables>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val newIds = if (remove) {
            table.categories - category.id
        } else {
            table.categories + category.id
        }
        // Assigning a new element makes the snapshot list record a change and trigger
        // recomposition.
        tableList[index] = tableList[index].copy(categories = newIds)
    }
}
