/*
 * A string callback that replaces one entry of an observable address list with a copy of the
 * captured address whose address text is the uppercased input.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.branotro.nrsrestaurant.core.models.dataClasses.Address

internal class AddressUppercaseUpdater(
    private val addressList: SnapshotStateList<Address>,
    private val index: Int,
    private val address: Address
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        this.addressList[this.index] =
            address.copy(
                address = newValue.uppercase()
            )
    }
}
