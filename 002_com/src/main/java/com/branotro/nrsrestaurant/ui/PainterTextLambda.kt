package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.SCREEN_LABEL
import org.jetbrains.a.a.B

/**
 * A singleton with no captured state, so it renders the same text on every run.
 */
internal object PainterTextLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing is optional, so the label string is only passed when a trace is being
                // recorded.
                traceEventStart(
                    374344484, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$374344484.<anonymous> (App.kt:1125)"
                )
            }
            // The text is looked up through the composer on each run that is not skipped. The last
            // three ints go with the argument list as written.
            br.a(
                B.a(ComposeResources.StringKey.SCREEN_LABEL, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
