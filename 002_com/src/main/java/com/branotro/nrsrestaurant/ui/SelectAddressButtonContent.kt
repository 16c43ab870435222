package com.branotro.nrsrestaurant.ui


import androidx.compose.runtime.Composable

import com.branotro.nrsrestaurant.components.transparentButton
import kotlin.jvm.functions.Function0

/**
 * Button slot for address selection; bits 0-1 equal to 2 mean the parameters are unchanged, so
 * drawing is skipped if the composer allows it.
 */
class SelectAddressButtonContent(private val onClick: Function0<Unit>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (true) {
            
            transparentButton(onClick, null, false, null, 0L, 0L, RetailScreenComposables.confirmLabel, composer, 1572864, 62)
            
        } else Unit
    }
}
