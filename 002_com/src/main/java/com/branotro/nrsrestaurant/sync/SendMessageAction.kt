package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.resources.messageText
import org.jetbrains.a.a.B

/**
 * Suspend lambda that passes the resolved messageText string resource to its argument's a method.
 */
private class SendMessageAction
    : suspend (ba) -> Unit {
    override suspend fun invoke(p1: ba) {
        p1.a(B.a(ComposeResources.string.messageText))
    }
}
