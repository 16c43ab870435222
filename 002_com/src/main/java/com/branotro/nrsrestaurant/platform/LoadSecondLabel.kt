package com.branotro.nrsrestaurant.platform

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.generated.compose.resources.secondKeyboardMessage
import org.jetbrains.a.a.B

// Shows the second keyboard message in the snackbar
internal suspend fun ba.loadSecondLabel() {
    // Wait for Compose Resources loading
    val second = B.a(ComposeResources.Strings.secondKeyboardMessage)
    // The call suspends until a() returns, and the message is resolved before it is shown.
    a(second)
}
