package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import org.jetbrains.a.a.a
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status

/**
 * Shows the same status string resource as ShowStatusEffect, not a separate hint text.
 */
object ShowHintEffect {
    suspend operator fun invoke(hintText: ba) {
        hintText.a(a(Res.string.status))
    }
}
