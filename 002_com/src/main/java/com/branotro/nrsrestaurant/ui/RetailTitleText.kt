package com.branotro.nrsrestaurant.ui

import androidx.compose.b.c.an
import androidx.compose.d.ah
import androidx.compose.d.br
import androidx.compose.e.m_2
import androidx.compose.e.s.b.t
import androidx.compose.e.s.f.h
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Full-width title lambda showing the delete-client warning in a larger font size and weight.
 */
internal class RetailTitleText : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1313034762,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1313034762.<anonymous> (RetailScreen.kt:2674)"
                )
            }
            val string: String = B.a(
                StringAccessors.getDeleteClientWarning(ComposeResources.Strings), composer, 0
            )
            val modifier: m_2 = an.a(m_2.b, 0.0f, 1)
            // Font size is read from the current theme's typography, so it follows whatever theme
            // encloses this lambda.
            val fontSize: Long = ah.b(composer, ah.b).j().i()
            val fontWeight: t = t.e()
            // Mask 130516 makes the modifier, font size, weight and alignment explicit; 196656
            // flags them as stable for skipping.
            br.a(
                string,
                modifier,
                0L,
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                h.c(
                    h.d()
                ), 0L, 0, false,
                0, 0, null, null, composer, 196656, 0, 130516
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Body skipped only when change bits say nothing changed.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTitleText = RetailTitleText()
    }
}
