package com.branotro.nrsrestaurant.sync

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

// Shows the error's message in a snackbar, falling back to a generic text when it has none.
fun errorMessageUpdater(error: Throwable): suspend (SnackbarHostState) -> Unit = { snackbarHostState ->
    val message = error.localizedMessage ?: getString(Res.string.generic_error)
    snackbarHostState.showSnackbar(message)
}
