/*
 * Captures a message and returns a suspending action that shows it as a snackbar on whichever host
 * it is given.
 */
package com.branotro.nrsrestaurant.viewmodel

import androidx.compose.material3.SnackbarHostState

@Suppress("FunctionName")
internal fun MessageSendLambda(message: String): suspend (SnackbarHostState) -> Unit = { scope ->
    scope.showSnackbar(message)
}
