package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import org.jetbrains.a.a.a
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.status

/**
 * Holds no state, so one shared instance can be invoked from any coroutine.
 */
object ShowStatusEffect {
    suspend operator fun invoke(statusText: ba) {
        statusText.a(a(Res.string.status))
    }
}
