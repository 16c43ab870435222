package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.be
import c.a.a.a.h
import org.jetbrains.a.a.B

class FetchAndShowAltMessage(
    private val receiver: be
) {
    suspend operator fun invoke() {
        // The text is looked up again on every call, not once at construction.
        val text = B.a(h.aa(c.a.a.a.d_2.d_3.a))
        receiver.a(text)
    }
}
