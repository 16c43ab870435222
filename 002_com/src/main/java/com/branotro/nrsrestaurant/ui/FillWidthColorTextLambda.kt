package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.resources.ComposeResources
import app.compose.generated.resources.LOGIN_LABEL_PASSWORD
import org.jetbrains.a.a.B

/**
 * Same shape as FillWidthTextLambda, but with a different string key.
 */
internal object FillWidthColorTextLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Passes the label only when tracing is active.
                traceEventStart(
                    583390002, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$583390002.<anonymous> (App.kt:1188)"
                )
            }
            val stringResource = B.a(ComposeResources.StringKey.LOGIN_LABEL_PASSWORD, composer, 0)
            // Built from m_2.b with the arguments 0.0f and 1.
            val modifier = an.a(m_2.b, 0.0f, 1)
            // The 48 goes with the modifier argument; the call without a modifier passes 0 here.
            br.a(
                stringResource, modifier, 0L, 0L, null, null, null, 0L, null, h.c(h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
