package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import app.strings.AppStrings
import app.strings.ResourceLoader
import org.jetbrains.a.a.a

internal suspend fun ShowSixthStringSnackbar(
    snackbarHost: SnackbarHostState,
) {
    // Uses loadAltStringAsync rather than loadStringAsync; the message text comes from that
    // loader.
    snackbarHost.showSnackbar(
        a(ResourceLoader.loadAltStringAsync(AppStrings.Keys.instance))
    )
}
