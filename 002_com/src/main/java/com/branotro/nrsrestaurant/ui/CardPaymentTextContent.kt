package com.branotro.nrsrestaurant.ui

import androidx.compose.d.br
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.model.EFT
import kotlin.jvm.functions.Function2

/**
 * Label content for one card payment option, showing the option's text.
 */
internal class CardPaymentTextContent(private val item: EFT) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With bits 3 equal to 2 nothing changed, so a skipping composer leaves the label as it
        // was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -178681158, changed, -1,
                    "com.branotro.nrsrestaurant.ui.CardPayment.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:1681)"
                )
            }
            br.a(
                item.b(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }
}
