/*
 * Row content that, unless the composer may skip it, makes one call with the cancel text, wrapped
 * in optional trace events.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.StringKey
import app.resources.cancel
import org.jetbrains.a.a.B

/** Text in a row showing the cancel label. */
internal object LabelTextLambda : Function3<ak, Composer, Int, Unit> {
    override fun invoke(rowScope: ak, composer: Composer, changed: Int) {
        // Skips only when the masked flags equal 16 and the composer is skipping: changed 16 gives
        // 16 and may skip, while 17 gives 17 and runs again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(769785809, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$769785809.<anonymous> (RetailScreen.kt:1282)")
            }
            br.a(B.a(cancel(StringKey.instance), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            // Ends the trace event started above under the same check, so start and end stay
            // paired.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    }
}
