package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

/** Item content type for the address at the given index; there is none, so this is always null. */
class AddressAtIndex(private val addresses: List<Address>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index before the null content type is
        // returned.
        addresses[index]
        return null
    }
}
