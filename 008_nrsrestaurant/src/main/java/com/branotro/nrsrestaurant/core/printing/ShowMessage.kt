package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.be

class ShowMessage(
    private val host: be,
    private val message: String
) {
    /**
     * The message is passed to the host unchanged on every call.
     */
    suspend operator fun invoke() { host.a(message) }
}
