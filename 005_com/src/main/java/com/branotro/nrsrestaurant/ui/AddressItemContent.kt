/*
 * Renders one address from the list as a full-width elevated card with 4 dp padding. The card
 * shows the address's toString text, and tapping it passes that same address to onSelect. The
 * caller chooses which entry to draw by index.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.branotro.nrsrestaurant.core.models.dataClasses.Address
import com.branotro.nrsrestaurant.core.models.dataClasses.Queues

class AddressItemContent(
    private val addresses: List<Address>,
    private val queues: Queues?,
    private val onSelect: (Address) -> Unit,
) {
    @Composable
    fun Item(index: Int) {
        // The index must lie within addresses, or the list lookup throws before anything is drawn.
        val address = addresses[index]
        val selected = queues?.client?.address == address.address
        ElevatedCard(
            onClick = { onSelect(address) },
            modifier = Modifier
                .padding(4.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = address.toString(),
            )
        }
    }
}
