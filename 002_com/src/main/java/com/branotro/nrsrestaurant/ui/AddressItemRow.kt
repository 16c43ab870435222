package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.d.n
import androidx.compose.e.m_2
import androidx.compose.e.t.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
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
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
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
        n.a(onClick, an.a(Y.a(m_2.b, f.c(4F)), 0F, 1), false, null, null, null, null, rememberComposableLambda(855982958, true, AddressDetailsContent(i, address), composer, 54), composer, 12582960, 124)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
        }
    }
}
