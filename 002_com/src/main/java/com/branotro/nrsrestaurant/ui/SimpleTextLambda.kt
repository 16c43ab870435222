package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.resources.StringKey
import app.resources.address
import org.jetbrains.a.a.B

/** Plain text showing the address label. */
internal object SimpleTextLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bits 0 and 1 track the composer's change state; a value of 2 means nothing changed, so a
        // skippable pass can reuse the previous output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1028892351, changed, -1,
                        "com.branotro.nrsrestaurant.ui.ComposableSingletons\$RetailScreenKt.lambda\$-1028892351.<anonymous> (RetailScreen.kt:2419)")
            }
            // The 131070 mask leaves every argument except the text at its default.
            br.a(B.a(address(StringKey.instance), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            if (ComposerKt.isTraceInProgress()) { }
        }
    }
}
