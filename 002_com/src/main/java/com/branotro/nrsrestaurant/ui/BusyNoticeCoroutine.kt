package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.generated.compose.resources.Res
import app.generated.compose.resources.busy_message
import org.jetbrains.a.a.B

/**
 * Shows the busy message in the given snackbar host.
 */
internal class BusyNoticeCoroutine : suspend (ba) -> Unit {
    override suspend fun invoke(snackbarHost: ba) {
        snackbarHost.a(B.a(Res.string.busy_message))
    }
}
