/*
 * Builds a suspend block that shows the given message through the receiving snackbar host.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState

fun NotifyCoroutine(message: String): suspend SnackbarHostState.() -> Unit = {
    showSnackbar(message)
}
