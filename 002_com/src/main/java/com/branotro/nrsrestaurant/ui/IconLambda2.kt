package com.branotro.nrsrestaurant.ui

import androidx.compose.c.a.a_2
import androidx.compose.c.a.b.v
import androidx.compose.d.ae
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

/** Icon without a content description. */
internal object IconLambda2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low bits means no change was reported, so the icon can be skipped.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558048496, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$558048496.<anonymous> (RetailScreen.kt:1217)")
            }
            // Passes null as the content description, so accessibility services get no label for
            // this icon; 48 and 12 are the flag word and default mask for the call.
            ae.a(v.a(a_2.b_2.a), null, null, 0L, composer, 48, 12)
            if (ComposerKt.isTraceInProgress()) { }
        }
    }
}
