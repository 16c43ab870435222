/*
 * A click action that removes one category from the state list and also strips its id from every
 * table, so no table keeps pointing at a deleted category.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables

internal class CategoryDeleteAction(
    private val categories: SnapshotStateList<TableCategory>,
    private val category: TableCategory,
    private val tables: SnapshotStateList<Tables>,
) : () -> Unit {
    override fun invoke() {
        categories -= category
        // Drop the removed category from every table that references it
        tables.indices.forEach { index ->
            val table = tables[index]
            // Every table is replaced by a copy, even one that never held the id; subtracting an
            // absent id leaves its categories equal.
            tables[index] = table.copy(categories = table.categories - category.id)
        }
    }
}
