package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import app.compose.generated.resources.COMPOSE_APP_WARNING
import app.resources.ComposeResources
import org.jetbrains.a.a.B

/**
 * A singleton like the other text lambdas. It differs only in its modifier and in the value passed
 * in the tenth argument.
 */
internal object FillWidthTextLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Runs only under an active trace; the negative third argument is passed as given.
                traceEventStart(
                    374523750, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$374523750.<anonymous> (App.kt:1178)"
                )
            }
            val stringResource = B.a(ComposeResources.StringKey.COMPOSE_APP_WARNING, composer, 0)
            // Built from m_2.b on every run that is not skipped. Nothing is cached across runs.
            val modifier = an.a(m_2.b, 0.0f, 1)
            // Passes 48 rather than 0 because a modifier is supplied here. The text-only calls,
            // which pass no modifier, use 0.
            br.a(
                stringResource, modifier, 0L, 0L, null, null, null, 0L, null, h.c(h.d()),
                0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556
            )
            if (isTraceInProgress()) {
            }
        }
    }
}
