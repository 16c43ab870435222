package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.ComposeResources
import app.generated.shared.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Composable lambda showing one resource string with default text styling.
 */
internal class RetailTextC : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips only when the two low change bits equal 2, meaning unchanged, and the composer
        // allows skipping.
        if ((changed and 3 != 2 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1272436239,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1272436239.<anonymous> (RetailScreen.kt:1987)"
                )
            }
            // Mask 131070 defaults all optional parameters apart from the text itself.
            br.a(
                B.a(
                    StringAccessors.getComments(ComposeResources.Strings),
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
            // Keeps the composition's group structure intact when the lambda body is skipped.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTextC = RetailTextC()
    }
}
