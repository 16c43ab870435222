/*
 * Shows the notice message in a snackbar. An instance is a suspend function of the host, passed
 * where such a lambda is expected.
 */
package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.getString


import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.notice_message

internal class SuccessNoticeCoroutine : suspend (SnackbarHostState) -> Unit {
    override suspend fun invoke(snackbarHost: SnackbarHostState) {
        // The text is resolved from resources at call time, and this then suspends until the
        // snackbar is dismissed.
        snackbarHost.showSnackbar(getString(Res.string.notice_message))
    }
}
