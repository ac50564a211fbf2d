/*
 * Converts a PayCreateModel to and from any kotlinx.serialization format as a structure of two
 * optional Long elements, id and payOrderId. The descriptor fixes the element names and indices,
 * and childSerializers, deserialize and serialize all refer to elements by those indices. Decoding
 * reads values into locals and records which elements arrived, then builds the model with its
 * no-argument constructor and sets each property, using 0 for any element that was absent.
 * Encoding skips a zero value unless the format asks for defaults, so both directions treat 0 as
 * the default.
 */
package pay.serializer

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PayCreateModelSerializer : GeneratedSerializer<PayCreateModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PayCreateModel", this, 2).apply {
            // The true flag marks the element optional, so input without it is accepted and 0 is
            // used instead.
            addElement("id", true)
            addElement("payOrderId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), Long.serializer())

    override fun deserialize(decoder: Decoder): PayCreateModel {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var index = 0
        var local0 = 0L
        var local1 = 0L
        // In sequential mode the decoder supplies every element in index order, so both are read
        // directly and both bits are set (0x3) without calling decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeLongElement(descriptor, 0)
            local1 = compositeDecoder.decodeLongElement(descriptor, 1)
            decodeFlag = 0x3
        } else {
            while (loop) {
                // -1 marks the end of the structure; any index other than 0 or 1, such as an
                // unknown name, raises UnknownFieldException.
                index = compositeDecoder.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        loop = false
                    }
                    0 -> {
                        local0 = compositeDecoder.decodeLongElement(descriptor, 0)
                        decodeFlag = decodeFlag or 0x1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeLongElement(descriptor, 1)
                        decodeFlag = decodeFlag or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: input holding only payOrderId = 7 leaves decodeFlag at 0x2, which gives id 0
        // and payOrderId 7.
        return PayCreateModel().let {
            if ((decodeFlag and 0x1) == 0) {
                it.id = 0
            } else {
                it.id = local0
            }
            if ((decodeFlag and 0x2) == 0) {
                it.payOrderId = 0
            } else {
                it.payOrderId = local1
            }
            it
        }

    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PayCreateModel) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // The value is written when the format wants defaults or when it is nonzero; with defaults
        // off, an id of 0 is left out and read back as 0.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            val c = value.id
            compositeEncoder.encodeLongElement(descriptor, 0, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.payOrderId != 0L) {
            val c = value.payOrderId
            compositeEncoder.encodeLongElement(descriptor, 1, c)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
