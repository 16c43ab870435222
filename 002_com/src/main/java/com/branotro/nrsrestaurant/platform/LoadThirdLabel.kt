package com.branotro.nrsrestaurant.platform

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.generated.compose.resources.thirdKeyboardMessage
import org.jetbrains.a.a.B

// Shows the third keyboard message in the snackbar
internal suspend fun ba.loadThirdLabel() {
    val third = B.a(ComposeResources.Strings.thirdKeyboardMessage) // Wait for Compose Resources loading
    // The call suspends until a() returns, and the message is resolved before it is shown.
    a(third)
}
