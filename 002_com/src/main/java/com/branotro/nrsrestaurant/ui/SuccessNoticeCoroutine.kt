package com.branotro.nrsrestaurant.ui

import org.jetbrains.compose.resources.stringResource

import androidx.compose.d.ba
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.notice_message

/**
 * Shows the notice message in the given snackbar host.
 */
internal class SuccessNoticeCoroutine : suspend (ba) -> Unit {
    override suspend fun invoke(snackbarHost: ba) {
        snackbarHost.a(stringResource(Res.string.notice_message))
    }
}
