package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.by
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstFieldLabel
import nrsrestaurant.composeapp.generated.resources.firstFieldLabelAlt

import kotlin.Unit
import kotlin.jvm.functions.Function2

import org.jetbrains.a.a.B

/**
 * Label for the first client field. variant 0 selects the standard text, and any other value
 * selects the alternate text.
 */
internal class DeliveryClientLabel1(private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 signals a forced recomposition. The value 2 in the low two bits means nothing
        // changed, so the body is skipped unless it is forced.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1870482661, changed, -1, "com.branotro.nrsrestaurant.ui.AddOrEditDeliveryClient.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RetailScreen.kt:2887)")
            }
            val text: String
            // Each branch sits in its own replace group, so switching variant swaps only that slot
            // and leaves the remaining slots intact.
            if (variant == 0) {
                composer.startReplaceGroup(-2057454844)
                text = B.a(Res.Strings.firstFieldLabel, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2057452022)
                text = B.a(Res.Strings.firstFieldLabelAlt, composer, 0)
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
