package com.branotro.nrsrestaurant.platform

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.resources.generated.strings.secondNotice
import org.jetbrains.a.a.a

// Resolves the string resource and shows it in the given host
internal suspend fun ShowSecondNotice(hostState: ba) {
    // The result is resolved before the host call, so a failed lookup never reaches the host.
    val coordString = a(ComposeResources.Strings.secondNotice)
    hostState.a(coordString)
}
