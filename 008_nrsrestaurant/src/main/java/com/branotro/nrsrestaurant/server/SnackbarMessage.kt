/*
 * Shows the given text in a snackbar, suspending until it is dismissed.
 */
package com.branotro.nrsrestaurant.server

import androidx.compose.material3.SnackbarHostState

internal suspend fun SnackbarHostState.showMessage(message : String){
    this.showSnackbar(message)
}
