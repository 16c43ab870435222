package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import nrsrestaurant.app.generated.resources.Res
import nrsrestaurant.app.generated.resources.borough
import nrsrestaurant.app.generated.resources.city

import org.jetbrains.a.a.B

/**
 * Label that reads borough when deliveryMode is 0 and city for any other value.
 */
internal class DeliveryClientTitleText(
    private val deliveryMode: Int
): Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // Runs the body unless the caller marked the parameters unchanged (low bits 0x2) and the
        // composer allows skipping.
        if (composer.shouldExecute(`$changed` and 0x3 != 0x2, `$changed` and 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1870482661,
                    `$changed`,
                    -1,
                    "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2900)"
                )
            }
            val text: String
            if (this.deliveryMode == 0) {
                // Each branch has its own replace group key so switching mode replaces the text
                // instead of mixing up slot state.
                composer.startReplaceGroup(-2057454844)
                text = B.a(Res.string.borough, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2057452022)
                text = B.a(Res.string.city, composer, 0)
                composer.endReplaceGroup()
            }
            by.a(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070
            )
            if (ComposerKt.isTraceInProgress()) {
            }
        } else composer.skipToGroupEnd()
    }
}
