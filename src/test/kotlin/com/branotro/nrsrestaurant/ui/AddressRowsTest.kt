/*
 * Checks that the three address-row updaters write upper-cased text into the right field of the
 * list entry: street, then city, then doorbell.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.mutableStateListOf
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import org.junit.Assert.assertEquals
import org.junit.Test

/** Delivery client addresses: the edit callbacks write upper-case copies into the address list. */
class AddressRowsTest {
    @Test
    fun editsAreStoredUpperCase() {
        val list = mutableStateListOf(Address())
        // list[0] is read anew for each updater, after the previous write.
        AddressUppercaseUpdater(list, 0, list[0])("main street 5")
        AddressFirstPairFieldUpdater(list, 0, 0, list[0])("athens")
        AddressSecondPairFieldUpdater(list, 0, 1, list[0])("b2")
        assertEquals(Address(address = "MAIN STREET 5", city = "ATHENS", doorbell = "B2"), list[0])
    }
}
