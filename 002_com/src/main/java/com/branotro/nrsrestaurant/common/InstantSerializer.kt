/*
 * Stores an Instant as the ISO-8601 UTC text from Instant.toString and reads it back with
 * Instant.parse, so a value keeps its exact moment through a round trip. The shared Json
 * configuration registers it as the contextual serializer for Instant.
 */
package com.branotro.nrsrestaurant.common

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object InstantSerializer : KSerializer<Instant> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("instant", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: Instant,
    ) {
        val str = value.toString()
        encoder.encodeString(str)
    }

    override fun deserialize(decoder: Decoder): Instant {
        val str = decoder.decodeString()
        // Text that Instant.parse cannot read throws DateTimeParseException, which propagates out
        // of decoding.
        return Instant.parse(str)
    }
}
