package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import nrsrestaurant.app.generated.resources.Res
import nrsrestaurant.app.generated.resources.enclosure
import nrsrestaurant.app.generated.resources.street

import org.jetbrains.a.a.B

/**
 * Label that reads enclosure when deliveryMode is 0 and street for any other value.
 */
internal class DeliveryClientSubtitleText(
    private val deliveryMode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, `$changed`: Int) {
        // Runs the body unless the caller marked the parameters unchanged (low bits 0x2) and the
        // composer allows skipping.
        if (composer.shouldExecute(`$changed` and 0x3 != 0x2, `$changed` and 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2020624004,
                    `$changed`,
                    -1,
                    "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2928)"
                )
            }
            val text: String
            if (this.deliveryMode == 0) {
                // Separate group keys per branch keep the two string lookups in distinct slots
                // when the mode changes.
                composer.startReplaceGroup(494455012)
                text = B.a(Res.string.enclosure, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(494457863)
                text = B.a(Res.string.street, composer, 0)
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
