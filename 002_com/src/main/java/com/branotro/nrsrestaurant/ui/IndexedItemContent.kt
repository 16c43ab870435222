package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.J
import androidx.compose.b.c.L
import androidx.compose.b.c.Y
import androidx.compose.b.c.an
import androidx.compose.d.ah
import androidx.compose.d.be
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.PLUTable
import com.branotro.nrsrestaurant.viewmodel.OrderViewModel

class IndexedItemContent(
    private val items: List<PLUTable>,
    private val cart: OrderViewModel,
    private val density: Float,
) : Function4<androidx.compose.b.d.c_2, Int, Composer, Int, Unit> {
    /**
     * Bits 0x06 track itemScope and bits 0x30 track index; each is filled from the composer when
     * the caller left it unknown.
     */
    override fun invoke(itemScope: androidx.compose.b.d.c_2, index: Int, composer: Composer, flags: Int) {
        var changed = flags
        if (flags and 0x00000006 == 0) {
            changed = changed or if (composer.changed(itemScope)) 0x00000004 else 0x00000002
        }
        if (flags and 0x00000030 == 0) {
            changed = changed or if (composer.changed(index)) 0x00000020 else 0x00000010
        }
        // Skips only when both itemScope and index are known unchanged and the composer allows
        // skipping.
        if (changed and 0x00000093 == 0x00000092 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
            }
            // Throws when index is outside items.
            val chosen = items[index]
            val dirty = (0x0000000e and changed) or (0x00000070 and changed)
            composer.startReplaceGroup(101175379)
            composer.startReplaceGroup(-1746271574)
            // Rebuilds the select action when the cart, the chosen item or the index changes; the
            // index check asks the composer only when its bits are not already conclusive.
            val invalid = composer.changedInstance(cart) or ((dirty and 0x00000070 xor 0x00000030) > 0x00000020 && composer.changed(index) || (dirty and 0x00000030 == 0x00000020)) or composer.changedInstance(chosen)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                remembered = ItemSelectAction(cart, index, chosen)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceGroup()
            val modifier = Y.a(
                J.b(an.a(androidx.compose.b.d.c_2.a(itemScope, m_2.b as m_2, null, null, null, 7, null), 0.0f, 1), L.a),
                androidx.compose.e.t.f.c(4.0f),
                androidx.compose.e.t.f.c(2.0f)
            )
            val shape = androidx.compose.b.h.g.a(androidx.compose.e.t.f.c(4.0f)) as androidx.compose.e.g.Y
            composer.startReplaceGroup(-1936393283)
            // A selected item, where h() is true, gets the selected colour; otherwise the theme
            // colour is used.
            val primary = if (chosen.h()) {
                Colors.selectedItemColor()
            } else {
                ah.a(composer, ah.b).p()
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1936390105)
            // The content colour follows the same selected rule as the background.
            val onPrimary = if (chosen.h()) {
                androidx.compose.e.g.l.f()
            } else {
                androidx.compose.d.l.a.c(composer, androidx.compose.d.l.b).b()
            }
            composer.endReplaceGroup()
            be.a(
                remembered as () -> Unit, modifier, false, shape, primary, onPrimary,
                androidx.compose.e.t.f.c(2.0f), androidx.compose.e.t.f.c(2.0f), null, null,
                rememberComposableLambda(-1503280044, true, PluItemContent(chosen, density), composer, 54),
                composer, 14155776, 6, 772
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
            }
        }
    }
}
