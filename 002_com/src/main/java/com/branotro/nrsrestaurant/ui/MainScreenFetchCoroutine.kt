package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

/** Tells the user that the tables cannot be opened while the program is idle. */
suspend fun MainScreenFetchCoroutine(state: SnackbarHostState) {
    // Resolves the message inside the coroutine before handing it to state.
    val message = getString(Res.string.snackbarMessage)
    state.showSnackbar(message)
}

internal class MainScreenFetchCoroutine : suspend (CoroutineScope) -> Unit {
    /**
     * The body is empty, so launching this task performs no work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
