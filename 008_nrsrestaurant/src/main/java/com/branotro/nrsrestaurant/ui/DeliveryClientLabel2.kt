package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.secondFieldLabel
import nrsrestaurant.composeapp.generated.resources.secondFieldLabelAlt

import kotlin.Unit
import kotlin.jvm.functions.Function2

import org.jetbrains.a.a.B

/**
 * Label for the second client field. variant 0 selects the standard text, and any other value
 * selects the alternate text.
 */
internal class DeliveryClientLabel2(private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body only when the low two bits equal 2 and bit 1 does not force a
        // recomposition.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2020624004, changed, -1, "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2915)")
            }
            val text: String
            // Separate replace groups keep the two resource lookups from sharing slots when
            // variant changes between recompositions.
            if (variant == 0) {
                composer.startReplaceGroup(494455012)
                text = B.a(Res.Strings.secondFieldLabel, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(494457863)
                text = B.a(Res.Strings.secondFieldLabelAlt, composer, 0)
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
