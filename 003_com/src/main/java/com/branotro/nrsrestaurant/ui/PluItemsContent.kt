package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.J
import androidx.compose.b.d.L
import androidx.compose.b.d.Y
import androidx.compose.b.d.an
import androidx.compose.b.e.c_2
import androidx.compose.d.o_2
import androidx.compose.d.w.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.core.models.dataClasses.PLUTable

/**
 * Draws one PLU table card per lazy-list slot; the list calls it with the slot's item scope and
 * index.
 */
internal class PluItemsContent(private val items: List<PLUTable>) :
    Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: c_2,
        itemIndex: Int,
        composer: Composer,
        actualChanged: Int
    ) {
        var changed = actualChanged
        // Bits 1-2 of the changed mask unset means the caller did not say whether the scope
        // changed, so ask the composer: 4 means changed, 2 means same.
        if ((actualChanged and 6) == 0) {
            changed = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
        // Bits 4-5 hold the same answer for the index: 32 changed, 16 same.
        if ((actualChanged and 0x30) == 0) {
            changed = changed or (if (composer.changed(itemIndex)) 32 else 16)
        }
        // Skip when neither the item scope nor the index changed
        if ((changed and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    802480018, changed, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // The index comes from the lazy list, so it must stay inside the items list passed in
            // here.
            val item = items[itemIndex]
            composer.startReplaceGroup(-1388927974)
            val modifier = Y.a(
                J.b(an.a(c_2.a(itemScope, o_2.b, null, null, null, 7, null), 0.0f, 1), L.a),
                f.c(4.0f),
                f.c(2.0f)
            )
            // Active tables get the palette color with white content, the rest the color scheme's colors
            val containerColor: Long
            // Each branch opens and closes its own replace group so that switching between active
            // and inactive swaps the group instead of mixing its slots.
            if (item.isActive()) {
                composer.startReplaceGroup(1340672118)
                composer.endReplaceGroup()
                containerColor = ColorPalette.INSTANCE.activeTableColor()
            } else {
                composer.startReplaceGroup(1340673598)
                val schemeColor = androidx.compose.material3.l.a.d(composer, androidx.compose.material3.l.b).a()
                composer.endReplaceGroup()
                containerColor = schemeColor
            }
            val contentColor: Long
            if (item.isActive()) {
                composer.startReplaceGroup(1340675317)
                composer.endReplaceGroup()
                // Active cards always use this fixed content color, whatever the color scheme is.
                contentColor = androidx.compose.d.h.l.f()
            } else {
                composer.startReplaceGroup(1340676764)
                val schemeColor = androidx.compose.material3.l.a.d(composer, androidx.compose.material3.l.b).b()
                composer.endReplaceGroup()
                contentColor = schemeColor
            }
            // Both colors go into the card colors together, so the content color always belongs
            // with the background chosen above.
            androidx.compose.material3.n.a(
                modifier,
                null,
                androidx.compose.material3.l.a.b(containerColor, contentColor, 0L, 0L, composer, 0, 12),
                null,
                ComposableLambdaKt.rememberComposableLambda(819183925, true, PluCardContent(item), composer, 54),
                composer,
                24576,
                10
            )
            // Closes the group opened before the modifier; every branch above must stay balanced
            // inside it.
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
