package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.firstKeyboardMessage
import org.jetbrains.compose.resources.getString

// Shows the first keyboard message in the snackbar
internal suspend fun SnackbarHostState.loadFirstLabel() {
    // Wait for Compose Resources loading
    val first = getString(Res.string.firstKeyboardMessage)
    // The call suspends until a() returns, and the message is resolved before it is shown.
    showSnackbar(first)
}
