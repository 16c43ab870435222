package com.branotro.nrsrestaurant.common

import java.time.Instant
import kotlinx.c.b.i
import kotlinx.c.d_2

/**
 * Instants are written as ISO-8601 text in UTC, such as "2000-01-01T00:00:00Z".
 */
object InstantSerializer : d_2<Instant> {
    override fun a(): kotlinx.c.b.f = i.a("instant", kotlinx.c.b.e_2.i.a)

    override fun a(
        encoder: kotlinx.c.c.f,
        value: Instant,
    ) {
        val str = value.toString()
        encoder.a(str)
    }

    /**
     * Malformed text throws DateTimeParseException.
     */
    override fun a(decoder: kotlinx.c.c.e_2): Instant {
        val str = decoder.m()
        return Instant.parse(str)
    }
}
