package com.branotro.nrsrestaurant.core.parsing

import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import org.junit.Assert.assertEquals
import org.junit.Test

/** Column codecs of the database adapters: JSON text round trip, bad text falls back; natural order by number. */
class ColumnCodecsTest {
    @Test
    fun addressColumnAndNaturalOrder() {
        val codec = AddressListCodec(fallback = null)
        val addresses = listOf(Address(address = "Ερμού 10", city = "Αθήνα"))
        assertEquals(addresses, codec.decode(codec.encode(addresses)))
        assertEquals(emptyList<Address>(), codec.decode("not json"))
        assertEquals(listOf("2a", "10b", "100"), listOf("100", "10b", "2a").sortedWith(LeadingDigitsComparator<String>()))
    }
}
