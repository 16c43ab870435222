/*
 * Loads the messageText string resource and shows it in a snackbar, suspending until the snackbar
 * is dismissed.
 */
package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.messageText
import org.jetbrains.compose.resources.getString

internal suspend fun fetchAndSend(receiver: SnackbarHostState) {
    val str = getString(Res.string.messageText)
    receiver.showSnackbar(str)
}
