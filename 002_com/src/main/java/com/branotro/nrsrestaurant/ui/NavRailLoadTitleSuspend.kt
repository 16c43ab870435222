package com.branotro.nrsrestaurant.ui

import androidx.compose.d.ba
import app.resources.generated.res.Res
import app.resources.generated.res.snackbarMessage
import org.jetbrains.a.a.B

internal class NavRailLoadTitleSuspend : suspend (ba) -> Unit {
    override suspend fun invoke(hostState: ba) {
        val message: String = B.a(snackbarMessage(Res.Strings))
        hostState.a(message)
    }
}
