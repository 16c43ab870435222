/*
 * Holds one fixed message and shows it in the given snackbar host when run.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

@PublishedApi
internal class ShowTextState(private val message: String) {
    /**
     * Suspends until the snackbar is dismissed or times out.
     */
    suspend fun run(state: SnackbarHostState) {
        state.showSnackbar(message)
    }
}
