/*
 * Shows message on the host, suspending until the snackbar is dismissed.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

internal suspend fun ShowSnackbarLambda(host: SnackbarHostState, message: String) {
    host.showSnackbar(message)
}
