package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.APP_NAME
import app.resources.ComposeResources
import org.jetbrains.a.a.B

/**
 * Takes a scope first, so its changed flags start one slot later than in the two-argument lambdas.
 */
internal object RowItemTextLambda : (ak, Composer, Int) -> Unit {
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Tracing is checked first so that untraced runs build no label.
                traceEventStart(
                    711637954, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$711637954.<anonymous> (App.kt:1374)"
                )
            }
            // The scope is not used; only the string key varies between the row lambdas.
            br.a(
                B.a(ComposeResources.StringKey.APP_NAME, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
