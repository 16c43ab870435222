package com.branotro.nrsrestaurant.platform

import androidx.compose.material3.SnackbarHostState
import nrsrestaurant.composeapp.generated.resources.Res
import nrsrestaurant.composeapp.generated.resources.thirdNotice
import org.jetbrains.compose.resources.getString

// Resolves the string resource and shows it in the given host
internal suspend fun ShowThirdNotice(hostState: SnackbarHostState) {
    // The result is resolved before the host call, so a failed lookup never reaches the host.
    val coordString = getString(Res.string.thirdNotice)
    hostState.showSnackbar(coordString)
}
