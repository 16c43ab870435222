package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.cancel
import org.jetbrains.a.a.B

/**
 * Composable scope lambda that shows a string resource as plain text.
 */
internal object LabelIconLambda : Function3<ak, Composer, Int, Unit> {
    /**
     * The scope is unused, but its change bits still count in the skip test below.
     */
    override fun invoke(
        scope: ak,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // 0x11 masks one flag bit from the scope and one from the composer; 16 means neither
            // changed.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1396280381, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1396280381.<anonymous> (Components.kt:1081)"
                )
            }
            // Plain text with default styling, since every other argument is left at its default.
            br.a(
                B.a(cancel(StringKey), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
