/*
 * Shows a snackbar with the notice_message string resource; getString suspends while loading it,
 * so call this from a coroutine.
 */
package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.notice_message
import org.jetbrains.compose.resources.getString

private suspend fun SnackbarHostState.showResourceSnackbar() {
    showSnackbar(getString(Res.string.notice_message))
}
