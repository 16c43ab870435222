package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.AppTextButton
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.model.Clients

/**
 * Confirm button of the delivery client dialog; it hands the edited client to onSelect and then
 * closes.
 */
private class ClientDialogContent(
    private val onSelect: (Clients) -> Unit,
    private val onDismiss: () -> Unit,
    private val clientList: SnapshotStateList<Address>,
    private val state: MutableState<Clients>,
) : Function2<Composer, Int, Unit> {
    private fun confirmClient(
        onSelect: (Clients) -> Unit,
        clientList: SnapshotStateList<Address>,
        onDismiss: () -> Unit,
        state: MutableState<Clients>,
    ) {
        val chosen = state.readChoice()
        // Drops addresses whose address, city and postal code are all blank.
        val cleaned = clientList.toList()
            .filter { it.address.isNotBlank() || it.city.isNotBlank() || it.postalCode.isNotBlank() }
        // If every address was blank, one empty Address is kept so the list is never empty.
        onSelect(chosen.copy(addressList = cleaned.ifEmpty { listOf(Address()) }))
        onDismiss()
    }

    override fun invoke(composer: Composer, flags: Int) {
        if (flags and 0x00000003 != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-270350498, flags, -1, "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous> (RetailScreen.kt:2374)")
            }
            composer.startReplaceGroup(-1224400529)
            // Only onSelect and onDismiss are checked; clientList and state are read when clicked,
            // so changes to them need no rebuild.
            val invalid = composer.changed(onSelect) or composer.changed(onDismiss)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                val confirm: () -> Unit = { confirmClient(onSelect, clientList, onDismiss, state) }
                remembered = confirm
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceGroup()
            AppTextButton(remembered as () -> Unit, null, false, null, 0L, 0L, RetailScreenComposables.confirmButtonContent(), composer, 1572864, 62)
            if (isTraceInProgress()) {
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
