package com.branotro.nrsrestaurant.components

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.Res.StringKey
import app.resources.sameUser
import org.jetbrains.a.a.B

/**
 * Composable scope lambda that shows a string resource as plain text.
 */
internal object IconLabelScopeLambda : Function3<ak, Composer, Int, Unit> {
    /**
     * The scope parameter is not used, but it still takes part in the change flags.
     */
    override fun invoke(
        scope: ak,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // 0x11 tests both the scope and composer flag bits; the value 16 means nothing has
            // changed.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    143334190, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$143334190.<anonymous> (Components.kt:632)"
                )
            }
            // The text is resolved through the composer and shown with default styling.
            br.a(
                B.a(sameUser(StringKey), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
