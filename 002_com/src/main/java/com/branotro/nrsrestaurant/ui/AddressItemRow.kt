/*
 * Builds the lazy-list item for one address. It looks up the address by position, wraps it in a
 * clickable card whose body is AddressDetailsContent, and passes that address to onSelect on
 * click.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.model.Address

class AddressItemRow(private val addresses: List<Address>, private val onSelect: Function1<Address, Unit>) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(c: LazyItemScope, index: Int) {
        val i = index
        // The screen supplies indices from 0 to size-1 of the same list.
        val address = addresses[i]
        // Keyed on onSelect and address, so the click action is rebuilt only when either changes.
        val onClick = remember(onSelect, address) { AddressSelectAction(onSelect, address) }
        Card(onClick, Modifier.padding(4.dp).fillMaxWidth(), content = AddressDetailsContent(i, address))
    }
}
