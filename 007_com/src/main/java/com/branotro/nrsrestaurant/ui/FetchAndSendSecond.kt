package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.be
import app.compose.generated.resources.StringAccessors
import app.compose.generated.resources.strings.StringTable
import org.jetbrains.a.a.B

internal class FetchAndSendSecond : suspend (be) -> Unit {
    override suspend fun invoke(host: be) {
        // Same steps as FetchAndSendFirst: fresh lookup of the status message on each call.
        val resource = StringAccessors.getStatusMessage(StringTable)
        val message = B.a(resource)
        host.a(message)
    }
}
