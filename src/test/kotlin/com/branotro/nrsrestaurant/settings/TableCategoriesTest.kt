/*
 * Calls the two table-category actions directly as function objects on snapshot state lists, with
 * no composition, and checks the lists afterwards.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.runtime.mutableStateListOf
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import org.junit.Assert.assertEquals
import org.junit.Test

/** Tables screen: a table joins and leaves a category; removing a category clears it from tables. */
class TableCategoriesTest {
    @Test
    fun toggleAndRemoveCategory() {
        val terrace = TableCategory(7, "Terrace")
        val tables = mutableStateListOf(Tables(1, "T1"))
        // With false as its first argument, the action adds category 7 to the table at index 0 of
        // the list.
        ToggleCategoryAction(false, tables[0], terrace, tables, 0)()
        assertEquals(listOf(7), tables[0].categories)
        val categories = mutableStateListOf(terrace)
        // Removing the category takes it out of the category list and also takes its id 7 out of
        // the table.
        RemoveTableCategoryAction(categories, terrace, tables)()
        assertEquals(emptyList<TableCategory>(), categories.toList())
        assertEquals(emptyList<Int>(), tables[0].categories)
    }
}
