package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.resources.compose.generated.Res
import app.resources.compose.generated.dptNotAvailable
import org.jetbrains.a.a.B

/**
 * Shows the department-unavailable message and suspends until the snackbar ends.
 */
internal suspend fun LoadStringEffectOther(hostState: ba) {
    hostState.a(B.a(Res.string.dptNotAvailable))
}
