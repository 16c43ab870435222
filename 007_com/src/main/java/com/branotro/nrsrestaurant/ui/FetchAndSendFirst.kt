package com.branotro.nrsrestaurant.ui

import androidx.compose.material3.be
import app.compose.generated.resources.StringAccessors
import app.compose.generated.resources.strings.StringTable
import org.jetbrains.a.a.B

internal class FetchAndSendFirst : suspend (be) -> Unit {
    override suspend fun invoke(host: be) {
        // The message text is looked up on every call, not cached at construction.
        val resource = StringAccessors.getStatusMessage(StringTable)
        val message = B.a(resource)
        host.a(message)
    }
}
