/*
 * Writes a BigDecimal as its toString text and reads it back with the BigDecimal string
 * constructor, so precision and scale survive the round trip; text such as "1E+3" parses, but
 * malformed text makes the constructor throw NumberFormatException.
 */
package com.branotro.nrsrestaurant.data

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("decimal", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BigDecimal)
        = encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): BigDecimal
        = BigDecimal(decoder.decodeString())
}
