package com.branotro.nrsrestaurant.ui

import com.branotro.nrsrestaurant.model.Address
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Click callback binding one address, so each row can hand its own address to the shared selection
 * handler.
 */
class AddressSelectAction(private val onSelect: Function1<Address, Unit>, private val address: Address) : Function0<Unit> {
    override fun invoke() {
        onSelect.invoke(address)
    }
}
