package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba
import app.resources.ComposeResources
import app.resources.messageText
import org.jetbrains.a.a.a

/**
 * Resolves the messageText resource first, then hands the resulting string to the receiver.
 */
internal suspend fun fetchAndSend(receiver: ba) {
    val str = a(ComposeResources.Strings.messageText)
    receiver.a(str)
}
