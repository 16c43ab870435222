/*
 * Calls CategoryRemoveAction directly, with no composition, on two Compose state lists, and checks
 * that the action changes both of them in place.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateListOf
import com.branotro.nrsrestaurant.core.models.dataClasses.TableCategory
import com.branotro.nrsrestaurant.core.models.dataClasses.Tables
import org.junit.Assert.assertEquals
import org.junit.Test

/** Categories/rooms screen: removing a category also takes its id off every table that had it. */
class CategoryRemoveTest {
    @Test
    fun removingACategoryClearsItFromTheTables() {
        val terrace = TableCategory(1, "ΒΕΡΑΝΤΑ")
        val hall = TableCategory(2, "ΣΑΛΑ")
        val categories = mutableStateListOf(terrace, hall)
        val tables = mutableStateListOf(
            Tables(1, "T1", categories = listOf(1, 2)),
            Tables(2, "T2", categories = listOf(2)),
            Tables(3, "T3", categories = listOf(1)),
        )
        // The action is built and then invoked. Worked example: T1 goes from [1, 2] to [2], T2
        // keeps [2], and T3 goes from [1] to an empty list.
        CategoryRemoveAction(categories, terrace, tables)()
        assertEquals(listOf(hall), categories.toList())
        assertEquals(listOf(listOf(2), listOf(2), emptyList<Int>()), tables.map { it.categories })
    }
}
