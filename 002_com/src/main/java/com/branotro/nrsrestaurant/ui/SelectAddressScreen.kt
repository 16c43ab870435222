/*
 * Shows the client's addresses in a LazyColumn, one card per entry of addressList, and passes the
 * tapped address to onSelect. The companion function fills the list scope, using AddressIndexKey
 * for the content type and AddressItemRow for each row.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope as w
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients as Client

class SelectAddressScreen(private val client: Client, private val onSelect: Function1<Address, Unit>) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    companion object {
        private fun addressItems(c: Client, onSelect: Function1<Address, Unit>, listScope: w): Unit {
            val list = c.addressList
            // With a null key, items are identified by position. An empty addressList gives an
            // empty column.
            listScope.items(list.size, null, { AddressIndexKey(list).invoke(it) }) { index -> AddressItemRow(list, onSelect)(this, index) }
            return Unit
        }
    }

    @Composable
    override fun invoke() {
            // Remembered on client and onSelect, so LazyColumn keeps the same content lambda until
            // either changes.
            val addressLayout: (w) -> Unit = remember(client, onSelect) {
                { listScope: w -> addressItems(client, onSelect, listScope) }
            }
            LazyColumn(content = addressLayout)
    }

}
