package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.LOGIN_LABEL_USERNAME
import org.jetbrains.a.a.B

/**
 * A scope-taking singleton. Its flag layout differs from the two-argument lambdas, so do not copy
 * their mask.
 */
internal object RowLabelTextLambda : (ak, Composer, Int) -> Unit {
    override fun invoke(scope: ak, composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Guarded trace start; the key equals the number in the label.
                traceEventStart(
                    717303448, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$717303448.<anonymous> (App.kt:1096)"
                )
            }
            // Renders the username label; the scope is not used.
            br.a(
                B.a(ComposeResources.StringKey.LOGIN_LABEL_USERNAME, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
