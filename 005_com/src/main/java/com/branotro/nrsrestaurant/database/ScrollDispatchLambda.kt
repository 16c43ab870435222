package com.branotro.nrsrestaurant.database

import androidx.compose.b.a.P
import androidx.compose.b.a.Y
import androidx.compose.b.ax
import androidx.compose.d.g.d_2
import androidx.compose.d.j.c.a.c_2

internal suspend fun ScrollDispatchLambda(
    scrollHandler: c_2,
    reverse: Boolean,
    velocity: Float,
    target: ax
) {
    // Wall-clock time in milliseconds is passed as the event time.
    val currentTime = System.currentTimeMillis()
    // Packs x into the high and y into the low 32 bits
    val vector = if (reverse) {
        // Reverse puts velocity on y and zero on x; the mask keeps y's sign bits out of x.
        d_2.e((0.0f.toRawBits().toLong() shl 32) or (velocity.toRawBits().toLong() and 4294967295L))
    } else {
        d_2.e((velocity.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 4294967295L))
    }
    scrollHandler.a(currentTime, vector)
    // Casts to Y unchecked, so a target that is not a Y throws ClassCastException.
    P.a(target as Y, -velocity)
}
