package com.branotro.nrsrestaurant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import com.branotro.nrsrestaurant.components.AppButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Button slot for address selection; bits 0-1 equal to 2 mean the parameters are unchanged, so
 * drawing is skipped if the composer allows it.
 */
class SelectAddressButtonContent(private val onClick: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, intValue: Int) {
        if (intValue and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(708561139, intValue, -1, "com.branotro.nrsrestaurant.ui.SelectAddress.<anonymous> (RetailScreen.kt:2560)")
            }
            AppButton(onClick, null, false, null, 0L, 0L, RetailScreenSingletons.getRetailLambdaU2(), composer, 1572864, 62)
            if (isTraceInProgress()) {
            }
        } else composer.skipToGroupEnd()
    }
}
