/*
 * Encodes a BigDecimal as its toString text and rebuilds it with the BigDecimal string
 * constructor, under a string-kind descriptor named "decimal".
 */
package com.branotro.nrsrestaurant.codec

import java.math.BigDecimal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor get() = PrimitiveSerialDescriptor("decimal", PrimitiveKind.STRING)
    /**
     * toString may give exponent form such as 1E+3, which the constructor reads back with the same
     * value and scale.
     */
    override fun serialize(encoder: Encoder, value: BigDecimal) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): BigDecimal =
        BigDecimal(decoder.decodeString())
}
