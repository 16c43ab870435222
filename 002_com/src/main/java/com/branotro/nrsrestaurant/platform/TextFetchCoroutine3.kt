package com.branotro.nrsrestaurant.platform

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.resources.generated.strings.thirdNotice
import org.jetbrains.a.a.a

// Resolves the string resource and shows it in the given host
internal suspend fun ShowThirdNotice(hostState: ba) {
    // The result is resolved before the host call, so a failed lookup never reaches the host.
    val coordString = a(ComposeResources.Strings.thirdNotice)
    hostState.a(coordString)
}
