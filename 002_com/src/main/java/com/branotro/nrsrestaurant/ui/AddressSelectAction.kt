/*
 * Binds one address to a selection callback so it can serve as a no-argument click handler.
 */
package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Address

class AddressSelectAction(private val onSelect: Function1<Address, Unit>, private val address: Address) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(address)
    }
}
