package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.a.a.B

suspend fun MainScreenFetchCoroutine(state: SnackbarHostState) {
    // Resolves the message inside the coroutine before handing it to state.
    val message = B.a(snackbarMessage(ComposeResources.StringKey))
    state.showSnackbar(message)
}
