/*
 * Holds one Throwable so that it can later be shown in a given snackbar host.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.generic_error
import org.jetbrains.compose.resources.getString

class ShowErrorSnackbar(error: Throwable) {
    private val nativeException: Throwable = error
    suspend operator fun invoke(host: SnackbarHostState) {
        // Uses the generic_error string resource when the throwable has no localized message.
        val message = nativeException.localizedMessage ?: getString(Res.string.generic_error)
        host.showSnackbar(message)
    }
}
