/*
 * Writes an Instant as its ISO-8601 UTC text from toString and reads it back with Instant.parse,
 * so it round-trips as a string; text that Instant.parse cannot read throws
 * DateTimeParseException.
 */
package com.branotro.nrsrestaurant.data

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Instant)
        = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): Instant
        = Instant.parse(decoder.decodeString())
}
