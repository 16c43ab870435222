package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.messages.Dispatch
import app.generated.resources.messages.fifthSnackbarMessage
import org.jetbrains.compose.resources.getString

/**
 * The text is looked up fresh on every call, so locale changes apply to the next snackbar shown.
 */
suspend fun SnackbarHostState.showFifthSnackbar() {
    val snackbarText = getString(Dispatch.MessageKeys.fifthSnackbarMessage())
    showSnackbar(snackbarText)
}
