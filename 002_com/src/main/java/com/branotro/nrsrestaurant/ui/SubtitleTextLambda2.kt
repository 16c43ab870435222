package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.SPLASH_SUBTITLE
import org.jetbrains.a.a.B

/**
 * Scope-taking, so changed is tested with 0x11 rather than 3.
 */
internal object SubtitleTextLambda2 : (ak, Composer, Int) -> Unit {
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Guarded so that the label is used only while tracing.
                traceEventStart(
                    -1512698516, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1512698516.<anonymous> (App.kt:1171)"
                )
            }
            // Shows the splash subtitle; the scope argument is ignored.
            br.a(
                B.a(ComposeResources.StringKey.SPLASH_SUBTITLE, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
