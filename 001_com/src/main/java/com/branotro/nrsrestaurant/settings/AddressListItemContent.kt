/*
 * Renders one address row of a lazy list. It looks up the address at the given index and marks it
 * selected when it matches the client printer address in the queues. It then wraps an
 * AddressRowContent in a clickable card whose click reports that address through
 * AddressSelectAction.
 */
package com.branotro.nrsrestaurant.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues

class AddressListItemContent(
    private val addresses: List<Address>,
    private val queues: Queues?,
    private val onSelect: (Address) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge4 {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within addresses, or this lookup throws.
        val address = addresses[index]
        val clientPrinter = queues?.client
        // A null queues or client leaves null on the left, so no row with a non-null address is
        // selected.
        val selected = clientPrinter?.address == address.address

        ElevatedCard(
            onClick = remember(onSelect, address) { AddressSelectAction(onSelect, address) },
            modifier = Modifier.padding(4.dp).fillMaxWidth(),
            content = { AddressRowContent(index, selected, address)(this) }
        )
    }
}
