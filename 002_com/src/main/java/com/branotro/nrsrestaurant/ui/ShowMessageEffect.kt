/*
 * Resolves the generic error string resource and shows it in the given snackbar host. The call
 * suspends while the snackbar is showing.
 */
package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.SnackbarHostState as ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.genericError
import org.jetbrains.compose.resources.StringResource as A
import org.jetbrains.compose.resources.getString

class ShowMessageEffect {
    suspend fun invoke(hostState: ba) {
        val resource: A = Res.string.genericError
        val message = getString(resource)
        hostState.showSnackbar(message)
    }
}
