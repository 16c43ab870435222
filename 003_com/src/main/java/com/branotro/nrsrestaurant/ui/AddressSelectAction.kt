package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

// Hands the bound address to the selection callback.
internal class AddressSelectAction(
    private val onSelect: (Address) -> Unit,
    private val address: Address
) : () -> Unit {
    /**
     * Passes the address captured at construction, not one looked up at tap time.
     */
    override fun invoke() {
        onSelect(address)
    }
}
