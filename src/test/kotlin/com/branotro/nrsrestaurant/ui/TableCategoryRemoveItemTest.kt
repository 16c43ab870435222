/*
 * Tests both forms of RemoveItemAction: one takes the selected categories, the category to remove
 * and the tables, and the other takes the groups, an index and a list of id lists that runs
 * parallel to the groups. Each test builds Compose snapshot state lists, runs the action and
 * compares plain copies of the lists.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateListOf
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.TableCategory
import com.branotro.nrsrestaurant.model.Tables
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Settings, categories and components dialogs (002 ui/RemoveItemAction.kt): removing a table
 * category takes its id off every table, and removing a component group drops its id list too.
 */
class TableCategoryRemoveItemTest {
    @Test
    fun removingACategoryClearsItFromEveryTable() {
        val terrace = TableCategory(1, "ΒΕΡΑΝΤΑ")
        val hall = TableCategory(2, "ΣΑΛΑ", priceList = 3)
        val selected = mutableStateListOf(terrace, hall)
        val tables = mutableStateListOf(
            Tables(1, "T1", categories = listOf(1, 2)),
            Tables(2, "T2", categories = listOf(2)),
        )
        // The trailing call runs the returned action, so the lists change only at this point.
        RemoveItemAction(selected, hall, tables)()
        assertEquals(listOf(terrace), selected.toList())
        // Table 1 had [1, 2] and keeps [1]. Table 2 had only [2] and keeps an empty list, so the
        // table itself is not removed.
        assertEquals(listOf(listOf(1), emptyList<Int>()), tables.map { it.categories })
    }

    @Test
    fun removingAComponentGroupKeepsGroupsAndIdListsInStep() {
        val groups = mutableStateListOf(GroupComponent(1, "ΣΑΛΤΣΕΣ"), GroupComponent(2, "ΤΥΡΙΑ"))
        val ids = mutableStateListOf(mutableStateListOf(10, 11), mutableStateListOf(20))
        // Index 0 removes the first group and the first id list together, which leaves one of
        // each.
        RemoveItemAction(groups, 0, ids)()
        assertEquals(listOf(GroupComponent(2, "ΤΥΡΙΑ")), groups.toList())
        assertEquals(listOf(listOf(20)), ids.map { it.toList() })
    }
}
