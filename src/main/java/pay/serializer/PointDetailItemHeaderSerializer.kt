/*
 * Serializes PointDetailItemHeader as a structure with two optional elements, a Long id and a
 * Boolean itemHover. The defaults here are 1 for id and true for itemHover. deserialize builds the
 * header with no arguments and then applies these defaults to any element that was absent.
 * serialize leaves out values equal to these defaults unless the format requests defaults, so the
 * two directions stay consistent only while both use 1 and true.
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
object PointDetailItemHeaderSerializer :
    GeneratedSerializer<PointDetailItemHeader> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PointDetailItemHeader", this, 2).apply {
            addElement("id", true)
            addElement("itemHover", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): PointDetailItemHeader {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var local0 = 0L
        var local1 = false
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeLongElement(descriptor, 0)
            local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
            // Both elements arrive in order in sequential mode, so the mask is set to 0x3.
            decodeFlag = 0x3
        } else {
            while (loop) {
                // -1 ends the loop; any other unexpected index throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        loop = false
                    }
                    0 -> {
                        local0 = compositeDecoder.decodeLongElement(descriptor, 0)
                        decodeFlag = decodeFlag or 0x1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeBooleanElement(descriptor, 1)
                        decodeFlag = decodeFlag or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: input with only itemHover = false gives decodeFlag 0x2, so id becomes 1 and
        // itemHover false; an empty structure gives id 1 and itemHover true.
        return PointDetailItemHeader().let {
            if ((decodeFlag and 0x1) == 0) {
                it.id = 1
            } else {
                it.id = local0
            }
            if ((decodeFlag and 0x2) == 0) {
                it.itemHover = true
            } else {
                it.itemHover = local1
            }
            it
        }

    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PointDetailItemHeader) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults off, an id of 1 is omitted, while an id of 0 differs from the default and
        // is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.id != 1L) {
            val c = value.id
            compositeEncoder.encodeLongElement(descriptor, 0, c)
        }
        // With defaults off, only itemHover = false is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.itemHover != true) {
            val c = value.itemHover
            compositeEncoder.encodeBooleanElement(descriptor, 1, c)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
