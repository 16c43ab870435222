package com.branotro.nrsrestaurant.ui

import androidx.compose.b.d.c_2
import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import nrsrestaurant.composeapp.generated.resources.StringAccessors
import org.jetbrains.a.a.B

/**
 * Scoped composable lambda; the scope parameter is not read, yet it shifts the change-flag bits.
 */
internal class RetailTextB : Function3<c_2, Composer, Int, Unit> {
    override operator fun invoke(scope: c_2, composer: Composer, changed: Int) {
        // With a scope parameter the composer's own bits sit at 0x11; 16 means both are unchanged,
        // so 16 alone permits skipping.
        if ((changed and 0x11 != 16 || !composer.skipping)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1261489530,
                    changed,
                    -1,
                    "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$1261489530.<anonymous> (RetailScreen.kt:2242)"
                )
            }
            // Default mask 131070 leaves only the text string explicit; all styling comes from the
            // defaults.
            br.a(
                B.a(
                    StringAccessors.getRetailSectionText(ComposeResources.Strings),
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
            // Required whenever the body is skipped so the group boundaries still match.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        internal val preview: RetailTextB = RetailTextB()
    }
}
