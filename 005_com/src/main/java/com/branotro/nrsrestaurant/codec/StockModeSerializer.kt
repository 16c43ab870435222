package com.branotro.nrsrestaurant.codec

import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stores a StockMode as its enum constant name under the serial name "StockMode", so renaming a
 * constant breaks values already stored.
 */
object StockModeSerializer : KSerializer<StockMode> {
    /**
     * StockMode.valueOf throws IllegalArgumentException for an unknown or differently cased name.
     */
    override fun deserialize(decoder: Decoder): StockMode = StockMode.valueOf(decoder.decodeString())

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor(
            serialName = "StockMode",
            kind = PrimitiveKind.STRING
        )

    override fun serialize(encoder: Encoder, value: StockMode) {
        encoder.encodeString(value.name)
    }
}
