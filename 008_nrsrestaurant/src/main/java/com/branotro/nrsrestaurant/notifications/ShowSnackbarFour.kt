package com.branotro.nrsrestaurant.notifications

import androidx.compose.material3.SnackbarHostState
import app.generated.resources.strings.Dispatch.MessageKeys
import app.generated.resources.strings.MessageSource
import org.jetbrains.compose.resources.getString

/**
 * Same lookup and display as ShowSnackbarOne, reading from MessageSource.
 */
suspend fun ShowSnackbarFour(snackbarHost: SnackbarHostState) {
    val text = getString(MessageSource.message(MessageKeys))
    // Returns only after the snackbar is dismissed.
    snackbarHost.showSnackbar(text)
}
