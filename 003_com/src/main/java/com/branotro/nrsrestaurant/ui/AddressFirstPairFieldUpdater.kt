/*
 * A string callback that stores an uppercased city or postal code in one slot of an observable
 * address list, by copying the address it captured.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

internal class AddressFirstPairFieldUpdater(
    private val addressList: SnapshotStateList<Address>,
    private val index: Int,
    private val fieldSelector: Int,
    private val address: Address
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Selector 0 edits city and any other value edits postal code, always starting from the
        // captured address.
        this.addressList[this.index] =
            if (this.fieldSelector == 0) {
                address.copy(city = newValue.uppercase())
            } else {
                address.copy(postalCode = newValue.uppercase())
            }
    }
}
