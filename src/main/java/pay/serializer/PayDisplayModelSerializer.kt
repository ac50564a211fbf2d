/*
 * Maps PayDisplayModel onto a three-element structure for kotlinx.serialization formats: status is
 * an Int, and displayModel and displayContent are Strings. The descriptor's element order, the
 * childSerializers array and the integer indices used in deserialize and serialize must all match.
 * Decoding collects values into locals along with a bitmask of the elements it saw. It then calls
 * the data-class constructor and substitutes 0 or an empty string for any element missing from the
 * input. Encoding leaves out elements that equal those same defaults unless the format requests
 * defaults, so an omitted element round-trips to its default.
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
object PayDisplayModelSerializer :
    GeneratedSerializer<PayDisplayModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PayDisplayModel", this, 3).apply {
            addElement("status", true)
            addElement("displayModel", true)
            // Every element is optional, so an empty structure decodes to status 0 and two empty
            // strings.
            addElement("displayContent", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Int.serializer(), String.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): PayDisplayModel {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var local0 = 0
        // These locals are nullable, but they are dereferenced with !! only when their bit is set,
        // which means decodeStringElement has already returned a value for them.
        var local1: String? = ""
        var local2: String? = ""
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeIntElement(descriptor, 0)
            local1 = compositeDecoder.decodeStringElement(descriptor, 1)
            local2 = compositeDecoder.decodeStringElement(descriptor, 2)
            // 0x7 sets bits 0, 1 and 2, so all three elements count as read in sequential mode.
            decodeFlag = 0x7
        } else {
            while (loop) {
                // The loop runs until it gets -1; an index above 2 throws UnknownFieldException
                // instead of being skipped.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        loop = false
                    }
                    0 -> {
                        local0 = compositeDecoder.decodeIntElement(descriptor, 0)
                        decodeFlag = decodeFlag or 0x1
                    }
                    1 -> {
                        local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                        decodeFlag = decodeFlag or 0x2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeStringElement(descriptor, 2)
                        decodeFlag = decodeFlag or 0x4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: input with only status = 2 yields decodeFlag 0x1, so the result is
        // PayDisplayModel(2, "", "").
        return PayDisplayModel(
            if ((decodeFlag and 0x1) == 0) {
                0
            } else
                local0
            ,
            if ((decodeFlag and 0x2) == 0) {
                ""
            } else
                local1!!
            ,
            if ((decodeFlag and 0x4) == 0) {
                ""
            } else
                local2!!
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PayDisplayModel) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
            value.status != 0) {
            val c = value.status
            compositeEncoder.encodeIntElement(descriptor, 0, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) ||
            value.displayModel != "") {
            val c = value.displayModel
            compositeEncoder.encodeStringElement(descriptor, 1, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
            value.displayContent != "") {
            val c = value.displayContent
            compositeEncoder.encodeStringElement(descriptor, 2, c)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
