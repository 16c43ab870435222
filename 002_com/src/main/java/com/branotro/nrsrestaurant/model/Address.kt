/*
 * Gives Address, five free-text string parts of a postal location that all default to the empty
 * string, a hand-written kotlinx.serialization serializer bound through the @Serializable
 * annotation. AddressSerializer describes the five elements as optional strings. It writes only
 * the elements that differ from "" unless the format asks for defaults, and it reads them back in
 * any order, filling any element absent from the input with "". Element indices 0 to 4 must stay
 * in the same order in the descriptor, serialize and deserialize.
 */
@file:OptIn(InternalSerializationApi::class)

package com.branotro.nrsrestaurant.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@Serializable(with = AddressSerializer::class)
data class Address(
    val address: String = "",
    val city: String = "",
    val postalCode: String = "",
    val floor: String = "",
    val doorbell: String = ""
) {
    companion object {
        // The plugin-made serializer() of this companion returns AddressSerializer (below).
    }
}

    /**
     * Stateless singleton; the element order in descriptor fixes the index that serialize and
     * deserialize use for each property.
     */
    object AddressSerializer : GeneratedSerializer<Address> {
        /**
         * Formats see this serial name, not the Kotlin package of the class; marking every element
         * optional lets input that lacks any of them still decode.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.branotro.nrsrestaurant.core.models.dataClasses.Address") {
            element("address", String.serializer().descriptor, isOptional = true)
            element("city", String.serializer().descriptor, isOptional = true)
            element("postalCode", String.serializer().descriptor, isOptional = true)
            element("floor", String.serializer().descriptor, isOptional = true)
            element("doorbell", String.serializer().descriptor, isOptional = true)
        }

        /**
         * One String serializer per element, in descriptor order, for formats that inspect the
         * child types.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer(),
                String.serializer()
            )
        }

        override fun serialize(encoder: Encoder, value: Address) {
            val compositeOutput = encoder.beginStructure(descriptor)
            // Empty strings are skipped: for Address(city = "Rome") with a format that leaves
            // defaults out, only city is written, while shouldEncodeElementDefault returning true
            // writes all five.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.address != "") {
                compositeOutput.encodeStringElement(descriptor, 0, value.address)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.city != "") {
                compositeOutput.encodeStringElement(descriptor, 1, value.city)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.postalCode != "") {
                compositeOutput.encodeStringElement(descriptor, 2, value.postalCode)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) || value.floor != "") {
                compositeOutput.encodeStringElement(descriptor, 3, value.floor)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) || value.doorbell != "") {
                compositeOutput.encodeStringElement(descriptor, 4, value.doorbell)
            }
            compositeOutput.endStructure(descriptor)
        }

        override fun deserialize(decoder: Decoder): Address {
            // These nullable locals record whether an element arrived; null means it was absent
            // and later falls back to "".
            var address: String? = null
            var city: String? = null
            var postalCode: String? = null
            var floor: String? = null
            var doorbell: String? = null

            decoder.decodeStructure(descriptor) {
                var shouldContinue = true
                while (shouldContinue) {
                    // The decoder yields element indices in input order until DECODE_DONE; a
                    // repeated element overwrites the earlier value, and an index outside 0..4
                    // stops decoding with SerializationException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> address = decodeStringElement(descriptor, 0)
                        1 -> city = decodeStringElement(descriptor, 1)
                        2 -> postalCode = decodeStringElement(descriptor, 2)
                        3 -> floor = decodeStringElement(descriptor, 3)
                        4 -> doorbell = decodeStringElement(descriptor, 4)
                        CompositeDecoder.DECODE_DONE -> shouldContinue = false
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // No missing-field check is needed since every property has a default; input holding
            // only {"floor": "2"} gives floor "2" and four empty strings.
            return Address(
                address = address ?: "",
                city = city ?: "",
                postalCode = postalCode ?: "",
                floor = floor ?: "",
                doorbell = doorbell ?: ""
            )
        }
    }
