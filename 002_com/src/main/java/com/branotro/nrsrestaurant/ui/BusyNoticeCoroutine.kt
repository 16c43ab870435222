/*
 * Shows the busy message in a snackbar. An instance is a suspend function of the host, so it can
 * be passed wherever such a lambda is expected.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.getString


import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.busy_message

internal class BusyNoticeCoroutine : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHost: SnackbarHostState) {
        // getString loads the text asynchronously first, and showSnackbar then suspends until the
        // snackbar is dismissed.
        snackbarHost.showSnackbar(getString(Res.string.busy_message))
    }
}
