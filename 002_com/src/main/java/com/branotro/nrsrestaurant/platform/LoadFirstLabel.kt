package com.branotro.nrsrestaurant.platform

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.generated.compose.resources.firstKeyboardMessage
import org.jetbrains.a.a.B

// Shows the first keyboard message in the snackbar
internal suspend fun ba.loadFirstLabel() {
    // Wait for Compose Resources loading
    val first = B.a(ComposeResources.Strings.firstKeyboardMessage)
    // The call suspends until a() returns, and the message is resolved before it is shown.
    a(first)
}
