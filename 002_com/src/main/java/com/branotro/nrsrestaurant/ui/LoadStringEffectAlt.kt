package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.resources.compose.generated.Res
import app.resources.compose.generated.snackbarMessage
import org.jetbrains.a.a.B

/**
 * Same message and behaviour as LoadStringEffect, shown on the given host.
 */
internal suspend fun LoadStringEffectAlt(hostState: ba) {
    hostState.a(B.a(Res.string.snackbarMessage))
}
