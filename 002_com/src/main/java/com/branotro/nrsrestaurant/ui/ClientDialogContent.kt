/*
 * Builds a save button for a client dialog. Pressing it reads the client held in state and keeps
 * only the addresses in clientList that have a filled field. It then passes the updated client to
 * onSelect and calls onDismiss.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.branotro.nrsrestaurant.components.transparentButton
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.save
import org.jetbrains.compose.resources.stringResource
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients

internal class ClientDialogContent(
    private val onSelect: (Clients) -> Unit,
    private val onDismiss: () -> Unit,
    private val clientList: SnapshotStateList<Address>,
    private val state: MutableState<Clients>,
) : @Composable () -> Unit, com.branotro.nrsrestaurant.compose.ComposableBridge2 {
    private fun confirmClient(
        onSelect: (Clients) -> Unit,
        clientList: SnapshotStateList<Address>,
        onDismiss: () -> Unit,
        state: MutableState<Clients>,
    ) {
        val chosen = state.value
        // An address is kept if any of address, city or postalCode is non-blank; if none remain, a
        // single default Address() is sent, so addressList is never empty.
        val cleaned = clientList.toList()
            .filter { it.address.isNotBlank() || it.city.isNotBlank() || it.postalCode.isNotBlank() }
        onSelect(chosen.copy(addressList = cleaned.ifEmpty { listOf(Address()) }))
        onDismiss()
    }

    @Composable
    override fun invoke() {
            // Keyed only on the callbacks; state and clientList are read when the button is
            // pressed, so the latest values are saved.
            val remembered = remember(onSelect, onDismiss) {
                val confirm: () -> Unit = { confirmClient(onSelect, clientList, onDismiss, state) }
                confirm
            }
            transparentButton(remembered) { Text(stringResource(Res.string.save)) }
    }
}
