package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.Y
import androidx.compose.b.c.ak
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Scoped text lambda; the scope parameter is not used but moves the change bits to 0x11.
 */
internal class RetailHeaderText : Function3<ak, Composer, Int, Unit> {
    override operator fun invoke(scope: ak, composer: Composer, changed: Int) {
        if ((changed and 0x11 != 16 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    140633535,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$140633535.<anonymous> (RetailScreen.kt:1707)"
                )
            }
            val string: String = B.a(
                StringAccessors.getPostalCodeString(ComposeResources.Strings), composer, 0
            )
            val fontWeight: t = t.h()
            // Padding of 4dp on all sides and a set font weight; mask 131036 keeps those two and
            // the text explicit.
            br.a(
                string,
                Y.a(
                    m_2.b,
                    androidx.compose.e.t.f.c(4.0f)
                ), 0L, 0L, null, fontWeight, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196656, 0, 131036
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Skipping still ends the group so the slot table stays aligned.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailHeaderText = RetailHeaderText()
    }
}
