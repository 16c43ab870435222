package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.SPLASH_CAPTION
import org.jetbrains.a.a.B

/**
 * A two-argument singleton, so it uses the two-bit skip test rather than the 0x11 mask.
 */
internal object CaptionTextLambda2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace key and the label number must match.
                traceEventStart(
                    -1350112168, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1350112168.<anonymous> (App.kt:1386)"
                )
            }
            // The argument shape is the same as in the other plain text lambdas; only the string
            // key differs.
            br.a(
                B.a(ComposeResources.StringKey.SPLASH_CAPTION, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
