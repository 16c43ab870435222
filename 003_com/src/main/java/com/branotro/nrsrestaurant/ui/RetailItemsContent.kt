package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.Y
import androidx.compose.b.e.c_2
import androidx.compose.d.o_2
import androidx.compose.d.w.f
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

/**
 * Draws one retail card per lazy-list slot, with the default card colors.
 */
internal class RetailItemsContent(private val items: List<RetailDisplay>) :
    Function4<c_2, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: c_2,
        itemIndex: Int,
        composer: Composer,
        actualChanged: Int,
    ) {
        var changed = actualChanged
        // Same changed-mask check as the PLU cards: 4 or 2 for the scope, 32 or 16 for the index.
        if ((actualChanged and 6) == 0) {
            changed = changed or (if (composer.changed(itemScope)) 4 else 2)
        }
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
            // Throws when the index is outside the items list.
            val item = items[itemIndex]
            composer.startReplaceGroup(-1896427344)
            androidx.compose.material3.n.a(
                Y.a(
                    c_2.a(itemScope, o_2.b, null, null, null, 7, null),
                    f.c(4.0f),
                    f.c(2.0f)
                ),
                null,
                null,
                null,
                ComposableLambdaKt.rememberComposableLambda(42846900, true, RetailCardContent(item), composer, 54),
                composer,
                24576,
                14
            )
            // Must match the replace group opened before the card.
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
            }
        }
    }
}
