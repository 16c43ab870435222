/*
 * Loads the localized snackbar message and shows it on the given host state.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.snackbarMessage
import org.jetbrains.compose.resources.getString

internal class NavRailLoadTitleSuspend : suspend (SnackbarHostState) -> Unit {
    /**
     * This must run in a coroutine, because both steps suspend.
     */
    override suspend fun invoke(hostState: SnackbarHostState) {
        val message: String = getString(Res.string.snackbarMessage)
        // showSnackbar suspends until the snackbar is dismissed or times out.
        hostState.showSnackbar(message)
    }
}
