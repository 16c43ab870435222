/*
 * Binds one address to the onSelect callback, so each call reports that address.
 */
package com.branotro.nrsrestaurant.settings

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

internal class AddressSelectAction(
    private val onSelect: (Address) -> Unit,
    private val address: Address
) : Function0<Unit> {
    override fun invoke() = onSelect(address)
}
