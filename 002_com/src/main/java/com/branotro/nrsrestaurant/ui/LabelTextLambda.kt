package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.CAT_MENU_VALUE
import app.resources.ComposeResources
import org.jetbrains.a.a.B

/**
 * Takes a scope parameter that it never reads.
 */
internal object LabelTextLambda : (ak, Composer, Int) -> Unit {
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Runs only while tracing, keyed by the negative id shown in the label.
                traceEventStart(
                    -1284583093, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$-1284583093.<anonymous> (App.kt:1271)"
                )
            }
            // Text is resolved from CAT_MENU_VALUE through the composer on each run.
            br.a(
                B.a(ComposeResources.StringKey.CAT_MENU_VALUE, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
