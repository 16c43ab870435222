package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.messageText
import org.jetbrains.compose.resources.getString

/**
 * Resolves the messageText resource first, then hands the resulting string to the snackbar host.
 */
internal suspend fun fetchAndSend(snackbarHostState: SnackbarHostState) {
    val message = getString(Res.string.messageText)
    snackbarHostState.showSnackbar(message)
}
