/*
 * Shows the fixed fallback text from compose resources in a snackbar.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.fallback_message
import org.jetbrains.compose.resources.getString

suspend fun SnackbarHostState.showFallback() {
    // The resource lookup suspends, and showSnackbar then suspends until the snackbar is
    // dismissed.
    val messageRef = getString(Res.string.fallback_message)
    showSnackbar(messageRef)
}
