/*
 * Pairs a list of PLUTable entries with a list of RetailDisplayClient entries and serializes both
 * through a hand-written kotlinx.serialization serializer. ClientRequestSerializer builds its two
 * list serializers lazily and declares both elements as required. During decoding it tracks which
 * elements arrived in a bit mask, so a missing list raises an error before the data class is
 * built.
 */
@file:OptIn(InternalSerializationApi::class)

package com.branotro.nrsrestaurant.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ClientRequestSerializer::class)
data class ClientRequest(
    val returnList: List<PLUTable>,
    val retailContent: List<RetailDisplayClient>
) {
    companion object
}

object ClientRequestSerializer : GeneratedSerializer<ClientRequest> {
    /**
     * Each child is a list serializer cast to KSerializer<Any?> so both fit one array; PUBLICATION
     * mode may run an initializer more than once under contention but publishes a single value.
     */
    @Suppress("UNCHECKED_CAST")
    private val childSerializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PLUTable.serializer()) as KSerializer<Any?> },
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(RetailDisplayClient.serializer()) as KSerializer<Any?> }
    )

    /**
     * Neither element is marked optional, so the descriptor reports both lists as required.
     */
    override val descriptor = buildClassSerialDescriptor("com.branotro.nrsrestaurant.core.models.dataClasses.ClientRequest") {
        element("returnList", childSerializers[0].value.descriptor)
        element("retailContent", childSerializers[1].value.descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(childSerializers[0].value, childSerializers[1].value)

    override fun serialize(encoder: Encoder, value: ClientRequest) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeSerializableElement(descriptor, 0, childSerializers[0].value, value.returnList)
        compositeOutput.encodeSerializableElement(descriptor, 1, childSerializers[1].value, value.retailContent)
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ClientRequest {
        var returnList: List<PLUTable>? = null
        var retailContent: List<RetailDisplayClient>? = null
        // Bit mask of the elements read so far
        var seen = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // Any list already read for a repeated key is passed back to the decoder
                        // as the previous value; bit 1 marks index 0 as seen.
                        returnList = decodeSerializableElement(descriptor, 0, childSerializers[0].value, returnList) as List<PLUTable>?
                        seen = seen or 1
                    }
                    1 -> {
                        retailContent = decodeSerializableElement(descriptor, 1, childSerializers[1].value, retailContent) as List<RetailDisplayClient>?
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }

        // Mask 3 means both bits are set: if only returnList was read, seen is 1, 3 and 1 is 1,
        // and the missing-field exception names retailContent from the descriptor.
        if (3 != (3 and seen)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // After the mask check both locals have been assigned, so the non-null assertions hold.
        return ClientRequest(returnList!!, retailContent!!)
    }
}
