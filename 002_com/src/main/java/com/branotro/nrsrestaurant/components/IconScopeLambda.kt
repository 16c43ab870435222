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
internal object IconScopeLambda : Function3<ak, Composer, Int, Unit> {
    /**
     * The scope parameter is unused, though its change bits still appear in changed.
     */
    override fun invoke(
        scope: ak,
        composer: Composer,
        changed: Int,
    ) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // Skip when the masked bits equal 16, which means neither the scope nor the caller
            // reports a change.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1519729404, changed, -1,
                    "com.branotro.nrsrestaurant.components.ComposableSingletons\$ComponentsKt.lambda\$1519729404.<anonymous> (Components.kt:2440)"
                )
            }
            // This shows the same cancel string as LabelIconLambda, with default styling.
            br.a(
                B.a(cancel(StringKey), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
