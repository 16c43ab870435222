/*
 * Reads the noticeMessage string resource and shows it as a snackbar on the given host state.
 */
package com.branotro.nrsrestaurant.notifications

import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.noticeMessage
import org.jetbrains.compose.resources.getString
import androidx.compose.material3.SnackbarHostState

private class ShowSnackbarD(
    private val hostState: SnackbarHostState
) {
    /**
     * The string is fully resolved before showSnackbar runs, so the snackbar always gets finished
     * text.
     */
    suspend fun run() {
        val message = getString(Res.string.noticeMessage)
        hostState.showSnackbar(message)
    }
}
