package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.icTakeaway

/**
 * Renders a drawable resource rather than a value from a_2.
 */
internal object MessageIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Trace start runs only under an active trace.
                traceEventStart(
                    -146670177, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-146670177.<anonymous> (App.kt:1061)"
                )
            }
            // The drawable is looked up through the composer each time the body runs, then passed
            // as the first argument.
            ae.a(
                org.jetbrains.a.a.i.a(ComposeResources.DrawableKey.icTakeaway, composer, 0), null, null, 0L, composer,
                48, 12
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
