/*
 * Serializes StockMode as a primitive string holding the enum constant's name, and parses it back
 * by that name.
 */
package com.branotro.nrsrestaurant.data

import com.branotro.nrsrestaurant.core.models.enumClasses.StockMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StockModeSerializer: KSerializer<StockMode> {

    override val descriptor get() = PrimitiveSerialDescriptor("StockMode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: StockMode) = encoder.encodeString(value.name)

    /**
     * valueOf throws IllegalArgumentException when the string matches no constant name, including
     * differences in case.
     */
    override fun deserialize(decoder: Decoder): StockMode = StockMode.valueOf(decoder.decodeString())

}
