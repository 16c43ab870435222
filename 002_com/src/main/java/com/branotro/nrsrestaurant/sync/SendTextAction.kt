package com.branotro.nrsrestaurant.sync

import androidx.compose.d.ba

/**
 * Suspend lambda that hands the captured text to its argument's a method.
 */
private class OrderSendTextAction(val text: String)
    : suspend (ba) -> Unit {
    override suspend fun invoke(p1: ba) {
        p1.a(text)
    }
}
