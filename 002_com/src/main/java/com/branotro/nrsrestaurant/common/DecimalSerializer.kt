/*
 * Encodes BigDecimal as its toString text under a primitive string descriptor named decimal, and
 * reads it back with the BigDecimal string constructor, so value and scale both round-trip.
 */
package com.branotro.nrsrestaurant.common

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DecimalSerializer : KSerializer<BigDecimal> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("decimal", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: BigDecimal) {
    encoder.encodeString(value.toString())
  }

  /**
   * Text that is not a valid decimal makes the constructor throw NumberFormatException.
   */
  override fun deserialize(decoder: Decoder): BigDecimal =
    BigDecimal(decoder.decodeString())
}
