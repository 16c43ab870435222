package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.generated.compose.resources.Res
import app.generated.compose.resources.notice_message
import org.jetbrains.a.a.B

/**
 * Shows the notice message in the given snackbar host.
 */
internal class SuccessNoticeCoroutine : suspend (ba) -> Unit {
    override suspend fun invoke(snackbarHost: ba) {
        snackbarHost.a(B.a(Res.string.notice_message))
    }
}
