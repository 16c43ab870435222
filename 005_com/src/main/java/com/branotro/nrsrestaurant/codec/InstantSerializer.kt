/*
 * Encodes an Instant as its ISO-8601 toString text and reads it back with Instant.parse, under a
 * string-kind descriptor named "instant".
 */
package com.branotro.nrsrestaurant.codec

import java.time.Instant

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object InstantSerializer : KSerializer<Instant> {
    override val descriptor get() = PrimitiveSerialDescriptor("instant", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Instant) =
        encoder.encodeString(value.toString())

    /**
     * Instant.parse throws DateTimeParseException when the decoded text is not an ISO-8601
     * instant.
     */
    override fun deserialize(decoder: Decoder): Instant =
        Instant.parse(decoder.decodeString())
}
