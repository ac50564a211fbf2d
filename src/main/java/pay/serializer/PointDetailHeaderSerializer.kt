/*
 * Converts PointDetailHeader to and from a one-element structure that holds the Boolean itemHover.
 * Decoding notes whether itemHover appeared, builds the header with its no-argument constructor,
 * and sets itemHover to the decoded value or to false. Encoding writes itemHover only when it is
 * true or when the format asks for defaults, so false is both the value that gets omitted and the
 * value restored on read.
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
object PointDetailHeaderSerializer : GeneratedSerializer<PointDetailHeader> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PointDetailHeader", this, 1).apply {
            // The element is optional, so input without itemHover decodes to false instead of
            // failing.
            addElement("itemHover", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

    override fun deserialize(decoder: Decoder): PointDetailHeader {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var local0 = false
        // In sequential mode the single element is read at once and bit 0x1 is set.
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
            decodeFlag = 0x1
        } else {
            while (loop) {
                // Any index other than -1 (end) or 0 throws UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        loop = false
                    }
                    0 -> {
                        local0 = compositeDecoder.decodeBooleanElement(descriptor, 0)
                        decodeFlag = decodeFlag or 0x1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: an empty structure leaves decodeFlag at 0, so itemHover becomes false.
        return PointDetailHeader().let {
            if ((decodeFlag and 0x1) == 0) {
                it.itemHover = false
            } else {
                it.itemHover = local0
            }
            it
        }

    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PointDetailHeader) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults off, the only value that gets written is itemHover = true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.itemHover != false) {
            val c = value.itemHover
            compositeEncoder.encodeBooleanElement(descriptor, 0, c)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
