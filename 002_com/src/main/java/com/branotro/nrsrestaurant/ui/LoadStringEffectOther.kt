package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.dptNotAvailable

/**
 * Shows the department-unavailable message and suspends until the snackbar ends.
 */
internal suspend fun LoadStringEffectOther(hostState: ba) {
    hostState.a(stringResource(Res.string.dptNotAvailable))
}
