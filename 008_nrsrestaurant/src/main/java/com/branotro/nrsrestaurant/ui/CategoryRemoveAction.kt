/*
 * Deletes one category from the category list, then removes its id from every table's categories
 * by writing a new copy into each table slot.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal class CategoryRemoveAction(
    private val categories: SnapshotStateList<TableCategory>,
    private val category: TableCategory,
    private val tables: SnapshotStateList<Tables>
) : () -> Unit {
    @Override
    override fun invoke() {
        categories.remove(category)
        for (index in tables.indices) {
            val table = tables[index]
            // Assigning a copy to the index records the change in the snapshot list, and a table
            // without that id is written back unchanged.
            tables[index] = table.copy(categories = table.categories - category.id)
        }
    }
}
