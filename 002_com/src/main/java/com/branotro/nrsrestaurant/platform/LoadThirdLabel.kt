package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.thirdKeyboardMessage
import org.jetbrains.compose.resources.getString

// Shows the third keyboard message in the snackbar
internal suspend fun SnackbarHostState.loadThirdLabel() {
    val third = getString(Res.string.thirdKeyboardMessage) // Wait for Compose Resources loading
    // The call suspends until a() returns, and the message is resolved before it is shown.
    showSnackbar(third)
}
