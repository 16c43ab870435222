/*
 * A string callback that stores an uppercased floor or doorbell value in one slot of an observable
 * address list, by copying the address it captured.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

internal class AddressSecondPairFieldUpdater(
    private val addressList: SnapshotStateList<Address>,
    private val index: Int,
    private val fieldSelector: Int,
    private val address: Address
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Selector 0 edits floor and any other value edits doorbell, always starting from the
        // captured address.
        this.addressList[this.index] =
            if (this.fieldSelector == 0) {
                address.copy(floor = newValue.uppercase())
            } else {
                address.copy(doorbell = newValue.uppercase())
            }
    }
}
