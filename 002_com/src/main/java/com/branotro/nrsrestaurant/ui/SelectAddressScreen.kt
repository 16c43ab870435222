package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.b_2
import androidx.compose.b.d.w
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.Address
import com.branotro.nrsrestaurant.data.remote.model.Client
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class SelectAddressScreen(private val client: Client, private val onSelect: Function1<Address, Unit>) : Function2<Composer, Int, Unit> {
    companion object {
        /**
         * Adds one item per client address with no keys, so rows are identified by position.
         */
        private fun addressItems(c: Client, onSelect: Function1<Address, Unit>, listScope: w): Unit {
            val list = c.addresses
            listScope.a(list.size, null, AddressIndexKey(list), composableLambdaInstance(-1091073711, true, AddressItemRow(list, onSelect)))
            return Unit
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1617227384, changed, -1, "com.branotro.nrsrestaurant.ui.SelectAddress.<anonymous> (RetailScreen.kt:2574)")
            }
            composer.startReplaceGroup(-1633490746)
            // The list builder is cached and rebuilt only when the client instance or onSelect
            // changes; a new client with the same contents still rebuilds it.
            val changedInstance = composer.changedInstance(client)
            val changed2 = composer.changed(onSelect) or changedInstance
            val rememberedValue = composer.rememberedValue()
            val addressLayout: Function1<w, Unit>
            if (changed2 || rememberedValue === Composer.Empty) {
                addressLayout = { listScope: w -> addressItems(client, onSelect, listScope) }
                composer.updateRememberedValue(addressLayout)
            } else {
                addressLayout = rememberedValue as Function1<w, Unit>
            }
            composer.endReplaceGroup()
            // The remembered builder is handed to the lazy list, so a stable client and callback
            // avoid repeating the item setup.
            b_2.a(null, null, null, false, null, null, null, false, addressLayout, composer, 0, 255)
            if (isTraceInProgress()) {
            }
        } else composer.skipToGroupEnd()
    }

}
