package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

/** Loads a string resource and shows it as a snackbar on the given host state. */
internal class DrawerSubtitleLoader : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(hostState: SnackbarHostState) {
        // The message is fully loaded before the snackbar call, so the snackbar never shows before
        // its text exists.
        val message = getString(Res.string.snackbarMessage)
        hostState.showSnackbar(message)
    }
}
