package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.a.a.B

/**
 * Resolves the snackbar text from resources and hands it to the given state object on each call.
 */
internal class ShowErrorMessage {
    suspend operator fun invoke(state: SnackbarHostState) {
        val msg = B.a(ComposeResources.StringKey.snackbarMessage())
        state.showSnackbar(msg)
    }
}
