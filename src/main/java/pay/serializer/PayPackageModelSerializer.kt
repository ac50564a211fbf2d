/*
 * Serializes PayPackageModel as a six-element structure in which two serial names differ from the
 * property names: element id holds packageId and element name holds packageName. Deserialization
 * reads whichever elements are present into typed locals and marks each one in a six-bit mask. It
 * then creates the model with PayPackageModel(0) and assigns every property, falling back to the
 * element default wherever the bit is clear. Serialization writes a property only when it differs
 * from that default or when the format requests defaults. The defaults are 0, "", 0, 0, false and
 * true, and both methods must keep using the same ones.
 */
package pay.serializer

import com.teldatra.main.ui.pay.model.PayPackageModel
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
object PayPackageModelSerializer : GeneratedSerializer<PayPackageModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PayPackageModel", this, 6).apply {
            addElement("id", true)
            addElement("name", true)
            addElement("payPrice", true)
            addElement("bonusPrice", true)
            addElement("checked", true)
            addElement("visibility", true)
        }

    /**
     * The order matches element indices 0 to 5: Long, String, Int, Int, Boolean, Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), Int.serializer(),
        Int.serializer(), Boolean.serializer(), Boolean.serializer())

    override fun deserialize(decoder: Decoder): PayPackageModel {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var index = 0
        var local0 = 0L
        var local1 = ""
        var local2 = 0
        var local3 = 0
        var local4 = false
        var local5 = false
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeLongElement(descriptor, 0)
            local1 = compositeDecoder.decodeStringElement(descriptor, 1)
            local2 = compositeDecoder.decodeIntElement(descriptor, 2)
            local3 = compositeDecoder.decodeIntElement(descriptor, 3)
            local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
            local5 = compositeDecoder.decodeBooleanElement(descriptor, 5)
            // 0x3F sets six bits, one per element, because sequential decoding reads all six in
            // order.
            decodeFlag = 0x3F
        } else {
            while (loop) {
                // -1 ends the loop; any index outside 0 to 5 throws UnknownFieldException.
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
                        local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                        decodeFlag = decodeFlag or 0x2
                    }
                    2 -> {
                        local2 = compositeDecoder.decodeIntElement(descriptor, 2)
                        decodeFlag = decodeFlag or 0x4
                    }
                    3 -> {
                        local3 = compositeDecoder.decodeIntElement(descriptor, 3)
                        decodeFlag = decodeFlag or 0x8
                    }
                    4 -> {
                        local4 = compositeDecoder.decodeBooleanElement(descriptor, 4)
                        decodeFlag = decodeFlag or 0x10
                    }
                    5 -> {
                        local5 = compositeDecoder.decodeBooleanElement(descriptor, 5)
                        decodeFlag = decodeFlag or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // All six properties are assigned below, so whatever PayPackageModel(0) gave them is
        // replaced by either the decoded value or the element default.
        return PayPackageModel(0).let {
            if ((decodeFlag and 0x1) == 0) {
                it.packageId = 0
            } else {
                it.packageId = local0
            }
            if ((decodeFlag and 0x2) == 0) {
                it.packageName = ""
            } else {
                it.packageName = local1
            }
            if ((decodeFlag and 0x4) == 0) {
                it.payPrice = 0
            } else {
                it.payPrice = local2
            }
            if ((decodeFlag and 0x8) == 0) {
                it.bonusPrice = 0
            } else {
                it.bonusPrice = local3
            }
            if ((decodeFlag and 0x10) == 0) {
                it.checked = false
            } else {
                it.checked = local4
            }
            // visibility defaults to true, unlike checked. Example: input {id: 5, checked: true}
            // gives decodeFlag 0x11, which yields packageId 5, checked true, packageName "", both
            // prices 0 and visibility true.
            if ((decodeFlag and 0x20) == 0) {
                it.visibility = true
            } else {
                it.visibility = local5
            }
            it
        }

    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PayPackageModel) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // With defaults off, a packageId of 0 is omitted, and deserialize restores 0 because its
        // bit stays clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.packageId != 0L) {
            val c = value.packageId
            compositeEncoder.encodeLongElement(descriptor, 0, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.packageName != "") {
            val c = value.packageName
            compositeEncoder.encodeStringElement(descriptor, 1, c)
        }
        // Prices are Ints with a default of 0, so a price of 0 is omitted unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.payPrice != 0) {
            val c = value.payPrice
            compositeEncoder.encodeIntElement(descriptor, 2, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.bonusPrice != 0) {
            val c = value.bonusPrice
            compositeEncoder.encodeIntElement(descriptor, 3, c)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.checked != false) {
            val c = value.checked
            compositeEncoder.encodeBooleanElement(descriptor, 4, c)
        }
        // The default here is true, so with defaults off only visibility = false is written;
        // reading the structure back with the bit clear restores true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.visibility != true) {
            val c = value.visibility
            compositeEncoder.encodeBooleanElement(descriptor, 5, c)
        }
        compositeEncoder.endStructure(descriptor)
    }

}
