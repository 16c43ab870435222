package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.resources.compose.generated.Res
import app.resources.compose.generated.snackbarMessage
import org.jetbrains.a.a.B

/**
 * Suspends until the snackbar with the message resource is dismissed.
 */
internal suspend fun LoadStringEffect(hostState: ba) {
    hostState.a(B.a(Res.string.snackbarMessage))
}
