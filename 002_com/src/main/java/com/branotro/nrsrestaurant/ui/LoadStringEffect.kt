package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage

/**
 * Suspends until the snackbar with the message resource is dismissed.
 */
internal suspend fun LoadStringEffect(hostState: ba) {
    hostState.a(stringResource(Res.string.snackbarMessage))
}
