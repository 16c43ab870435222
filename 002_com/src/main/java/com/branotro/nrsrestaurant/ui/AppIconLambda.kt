package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.G
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

/**
 * A stateless singleton, so every caller shares one instance and no lambda is allocated per
 * composition.
 */
internal object AppIconLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged: skip this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Called only while tracing is on, so normal runs skip the string and the key
                // cost. The key matches the number inside the label.
                traceEventStart(
                    349978416, changed, -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$AppKt.lambda\$349978416.<anonymous> (App.kt:977)"
                )
            }
            // The trailing 48 and 12 are passed through as given; keep them in step with the
            // argument list if it changes.
            ae.a(G.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
            }
        }
    }
}
