package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Composable lambda with no parameters of its own, kept as one shared instance so recomposition
 * sees the same object each time.
 */
internal class RetailTextA : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Bits 0-1 of changed are the stability flag; value 2 means nothing changed, so the body
        // runs only when that is not the case or the composer cannot skip.
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1251759057,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1251759057.<anonymous> (RetailScreen.kt:2397)"
                )
            }
            // The trailing 131070 marks every optional argument from the second onward as
            // defaulted, so only the text and composer are used.
            br.a(
                B.a(
                    StringAccessors.getRetailScreenText(ComposeResources.Strings),
                    composer,
                    0
                ), null, 0L, 0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0, 0, 131070
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else {
            // Skipping keeps the slot table in step when the body is not re-executed.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTextA = RetailTextA()
    }
}
