package com.branotro.nrsrestaurant

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import app.compose.generated.resources.AppResources
import app.resources.StringResourcesKt

import org.jetbrains.a.a.B

internal object MainTextLambda :
    Function2<Composer, Int, Unit> {
    /**
     * Shows the unit-price text and carries no parameters, so a single shared object is enough.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Recomposition is skipped only when the changed bits report no change and the composer
        // allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    897560060,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ComposableSingletons\$MainKt.lambda\$897560060.<anonymous> (main.kt:210)")
            }
            // The string is looked up during composition, so it follows the current resource
            // environment.
            val text = B.a(StringResourcesKt.stringUnitPrice(AppResources.StringKey.instance), composer, 0)
            val textModifier: m_2 = an.a(m_2.b, 0.0f, 1)
            // Full-width text with centered alignment
            br.a(
                text,
                textModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.e.s.f.h.c(androidx.compose.e.s.f.h.d()),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                130556)
            // The trace check has an empty body, so tracing opened above records no end event
            // here.
            if (isTraceInProgress()) {
            }
        }
    }
}
