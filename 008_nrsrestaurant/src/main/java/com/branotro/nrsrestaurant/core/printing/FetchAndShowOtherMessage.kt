package com.branotro.nrsrestaurant.core.printing

import androidx.compose.material3.be
import c.a.a.a.i
import org.jetbrains.a.a.B

class FetchAndShowOtherMessage(
    private val receiver: be
) {
    suspend operator fun invoke() {
        // The text is looked up again on every call, not once at construction.
        val text = B.a(i.M(c.a.a.a.d_2.d_3.a))
        receiver.a(text)
    }
}
