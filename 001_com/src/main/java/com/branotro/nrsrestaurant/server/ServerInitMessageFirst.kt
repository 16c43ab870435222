package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState
import app.generated.compose.resources.Res
import app.generated.compose.resources.server_message
import org.jetbrains.compose.resources.getString

/**
 * Suspends twice: while the string resource loads, and again until the snackbar is dismissed or
 * times out.
 */
suspend fun SnackbarHostState.showServerInitMessageFirst() {
    val resource = Res.string.server_message
    val message = getString(resource)
    showSnackbar(message)
}
