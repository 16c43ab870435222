/*
 * Loads the dptNotAvailable string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.getString


import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.dptNotAvailable

internal suspend fun LoadStringEffectOther(hostState: SnackbarHostState) {
    // The string loads first, and the call returns only once the snackbar leaves the screen.
    hostState.showSnackbar(getString(Res.string.dptNotAvailable))
}
