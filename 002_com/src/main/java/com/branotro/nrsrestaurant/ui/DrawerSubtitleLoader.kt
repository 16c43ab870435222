package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.resources.Res
import app.resources.snackbarMessage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.jetbrains.a.a.B

/** Loads a string resource and shows it as a snackbar on the given host state. */
internal class DrawerSubtitleLoader : suspend ba.() -> Unit {
    override suspend fun invoke(hostState: ba) {
        // The message is fully loaded before the snackbar call, so the snackbar never shows before
        // its text exists.
        val message = suspendCoroutineUninterceptedOrReturn<String> { continuation ->
            B.a(Res.string.snackbarMessage, continuation)
        }
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ba.a(hostState, message, null, false, null, continuation, 14)
        }
    }
}
