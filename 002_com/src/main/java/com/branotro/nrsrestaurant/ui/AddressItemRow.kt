package com.branotro.nrsrestaurant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

import androidx.compose.ui.Modifier


import androidx.compose.d.n
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.branotro.nrsrestaurant.model.Address
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function4

/**
 * One clickable card per address; index must be within addresses.
 */
class AddressItemRow(private val addresses: List<Address>, private val onSelect: Function1<Address, Unit>) : Function4<androidx.compose.b.d.c_2, Int, Composer, Int, Unit> {
    override fun invoke(c: androidx.compose.b.d.c_2, index: Int, composer: Composer, changed: Int) {
        val i = index
        var dirty = changed
        // Same dirty-flag scheme as the other list rows: 4/2 for the scope and 32/16 for the
        // index, skipped when the masked value is 146.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(c)) 4 else 2)
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(i)) 32 else 16)
        }
        if (dirty and 0x93 == 146 && composer.skipping) {
        }
        
        val address = addresses[i]
        composer.startReplaceGroup(67029065)
        composer.startReplaceGroup(-1633490746)
        // Unlike the saved-address row, this compares with changed (equality), so an equal address
        // keeps the cached action.
        val changedState = composer.changed(onSelect) or composer.changed(address)
        val saved = composer.rememberedValue()
        val onClick: Function0<Unit>
        if (changedState || saved === Composer.Empty) {
            onClick = AddressSelectAction(onSelect, address)
            composer.updateRememberedValue(onClick)
        } else {
            onClick = saved as Function0<Unit>
        }
        composer.endReplaceGroup()
        n.a(onClick, Modifier.padding(4.dp).fillMaxWidth(), false, null, null, null, null, rememberComposableLambda(855982958, true, AddressDetailsContent(i, address), composer, 54), composer, 12582960, 124)
        composer.endReplaceGroup()
        
    }
}
