package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.catalog.Amount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores an Amount as its enum constant name under the serial name "StockMode", so renaming a
 * constant breaks values already stored.
 */
object StockModeSerializer : KSerializer<Amount> {
    /**
     * Amount.valueOf throws IllegalArgumentException for an unknown or differently cased name.
     */
    override fun deserialize(decoder: Decoder): Amount = Amount.valueOf(decoder.decodeString())

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "StockMode",
            kind = PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: Amount) {
        encoder.encodeString(value.name)
    }
}
