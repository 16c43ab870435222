package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.secondKeyboardMessage
import org.jetbrains.compose.resources.getString

// Shows the second keyboard message in the snackbar
internal suspend fun SnackbarHostState.loadSecondLabel() {
    // Wait for Compose Resources loading
    val second = getString(Res.string.secondKeyboardMessage)
    // The call suspends until a() returns, and the message is resolved before it is shown.
    showSnackbar(second)
}
