package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba

/**
 * Forwards the text to the receiver as is, with no checks.
 */
internal suspend fun sendText(data: ba, text: String) {
    data.a(text)
}
