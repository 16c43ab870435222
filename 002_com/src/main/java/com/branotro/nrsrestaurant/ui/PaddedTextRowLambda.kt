package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.StringKey
import app.resources.card
import org.jetbrains.a.a.B

/** Padded text in a row showing the card label. */
internal object PaddedTextRowLambda : Function3<ak, Composer, Int, Unit> {
    override fun invoke(rowScope: ak, composer: Composer, changed: Int) {
        // Skips only when the row scope is unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(451937640, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$451937640.<anonymous> (RetailScreen.kt:1731)")
            }
            val label = B.a(card(StringKey.instance), composer, 0)
            val fontWeight = t.h()
            // The 131036 mask and the 196656 flag word mark the modifier and font weight as passed
            // explicitly, with 4 dp padding on all sides.
            br.a(label, Y.a(m_2.b, androidx.compose.e.t.f.c(4.0f)), 0L, 0L, null, fontWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036)
            if (ComposerKt.isTraceInProgress()) { }
        }
    }
}
