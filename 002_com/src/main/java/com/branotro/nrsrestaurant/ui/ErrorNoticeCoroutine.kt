/*
 * Shows the busy message string in a snackbar. Like the other notice classes, an instance is a
 * suspend function value that takes the host.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.getString


import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.busy_message

internal class ErrorNoticeCoroutine : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHost: SnackbarHostState) {
        // The caller's coroutine stays suspended until the snackbar leaves the screen, so any
        // later steps wait until then.
        snackbarHost.showSnackbar(getString(Res.string.busy_message))
    }
}
