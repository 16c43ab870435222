package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Full-width label lambda for the address prompt with a set text alignment and otherwise default
 * styling.
 */
internal class RetailLabelText : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1366049966,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1366049966.<anonymous> (RetailScreen.kt:632)"
                )
            }
            val string: String = B.a(
                StringAccessors.getSelectAddressResource(ComposeResources.Strings), composer, 0
            )
            val modifier: m_2 = an.a(m_2.b, 0.0f, 1)
            // Mask 130556 leaves the modifier and alignment explicit; 48 flags the modifier
            // argument as stable.
            br.a(
                string,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                h.c(
                    h.d()
                ), 0L, 0, false,
                0, 0, null, null, composer, 48, 0, 130556
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Skipped only when unchanged and the composer permits it.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailLabelText = RetailLabelText()
    }
}
