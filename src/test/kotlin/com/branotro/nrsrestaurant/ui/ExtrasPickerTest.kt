/*
 * Invokes SelectComponentClick twice on a map keyed by group name and checks that the second click
 * replaces the first, with no composition involved.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateMapOf
import com.branotro.nrsrestaurant.model.Components
import com.branotro.nrsrestaurant.model.GroupComponent
import com.branotro.nrsrestaurant.model.GroupWithComponents
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** Extras selection at sale: a row click keeps one component per group (GroupComponentsContent). */
class ExtrasPickerTest {
    @Test
    fun oneComponentPerGroup() {
        val cheese = Components(1, "CHEESE", BigDecimal("0.50"))
        val bacon = Components(2, "BACON", BigDecimal("1.00"))
        val group = GroupWithComponents(GroupComponent(1, "Extras"), listOf(cheese, bacon))
        // Keyed by the group's description, "Extras" here.
        val selected = mutableStateMapOf<String, Components?>()
        SelectComponentClick(selected, cheese, group)()
        // The same group, so bacon replaces cheese under the same key and the map keeps one entry.
        SelectComponentClick(selected, bacon, group)()
        assertEquals(1, selected.size)
        assertEquals(bacon, selected["Extras"])
    }
}
