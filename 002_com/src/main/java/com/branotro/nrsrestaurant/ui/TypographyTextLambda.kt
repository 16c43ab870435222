package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.LOGIN_TITLE
import org.jetbrains.a.a.B

/**
 * A singleton that renders the login title with a value taken from ah on each run.
 */
internal object TypographyTextLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace start is guarded; the numeric key equals the one in the label.
                traceEventStart(
                    467038797, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$467038797.<anonymous> (App.kt:510)"
                )
            }
            // Resolved before the call so the same value feeds the first argument.
            val text = B.a(ComposeResources.StringKey.LOGIN_TITLE, composer, 0)
            // The fourth argument is read through the composer, so it is fetched again on every
            // run that is not skipped.
            br.a(
                text, null, 0L, ah.b(composer, ah.b).l().i(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131062
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
