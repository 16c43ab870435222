/*
 * Removes a display from the owner's list and offers an undo in a short snackbar. On undo, it adds
 * back a copy of the display under a free id. An error during the undo is shown in another
 * snackbar through the nested action.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.display_removed
import nrsrestaurant.composeapp.generated.resources.generic_error
import nrsrestaurant.composeapp.generated.resources.undo

import com.branotro.nrsrestaurant.core.models.dataClasses.RetailDisplay

import org.jetbrains.compose.resources.getString

internal class DisplayRemovalTask(
    private val owner: PosViewModel,
    private val display: RetailDisplay
) {
    /**
     * Shows the error's localized message, or the generic error string when that message is null.
     */
    private class ErrorSnackbarAction(private val error: Throwable) {
        suspend fun run(host: SnackbarHostState) {
            host.showSnackbar(error.localizedMessage ?: getString(Res.string.generic_error))
        }
    }

    suspend fun run() {
        val snackbar = owner.snackbarHostState.currentSnackbarData
        // Dismisses any snackbar already showing, so the undo prompt does not wait behind it.
        snackbar?.dismiss()
        owner.displays.remove(display)
        val confirmationRequest = owner.snackbarHostState.showSnackbar(
            message = getString(Res.string.display_removed),
            actionLabel = getString(Res.string.undo),
            duration = SnackbarDuration.Short
        )
        // Any result other than ActionPerformed, such as the snackbar timing out, leaves the
        // display removed.
        if (confirmationRequest != SnackbarResult.ActionPerformed) return
        try {
            owner.setBusy()
            // Put the display back under the lowest number not yet taken.
            var nextKey = 1
            // For example, if the list holds ids 1, 2 and 4, the loop stops at 3.
            while (owner.displays.any { it.id == nextKey }) {
                nextKey++
            }
            // The copy differs from the removed display only in its id.
            owner.placeDisplay(display.copy(id = nextKey), -1)
        } catch (error: Throwable) {
            owner.runInScope { ErrorSnackbarAction(error).run(it) }
        }
    }
}
