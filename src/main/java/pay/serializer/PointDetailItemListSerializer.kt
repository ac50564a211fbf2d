/*
 * Connects PointDetailItemList to kotlinx.serialization as a structure with an Int total and a
 * list element. The list element's serializer is taken from index 1 of PointDetailItemList's
 * $childSerializers array. Both childSerializers and the two decode paths use that entry.
 * deserialize collects the values and a bitmask of the elements that arrived, then passes the
 * mask, the total and the list to a PointDetailItemList constructor instead of choosing defaults
 * itself. serialize only opens and closes the structure and leaves writing the elements to
 * write$Self.
 */
package pay.serializer

import com.teldatra.main.ui.pay.model.PointDetailItemList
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
object PointDetailItemListSerializer :
    GeneratedSerializer<PointDetailItemList> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.pay.model.PointDetailItemList", this, 2).apply {
            addElement("total", true)
            addElement("list", true)
        }

    /**
     * Entry 1 is the same one that deserialize uses, so the list's serializer is looked up from
     * the model in a single place.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), PointDetailItemList.`$childSerializers`[
            1])

    override fun deserialize(decoder: Decoder): PointDetailItemList {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // one bit per element that was read from the input
        var decodeFlag = 0
        var loop = true
        var local0 = 0
        // This stays null when the list element is absent, and mask bit 0x2 is then clear.
        var local1: List<*>? = null
        if (compositeDecoder.decodeSequentially()) {
            local0 = compositeDecoder.decodeIntElement(descriptor, 0)
            local1 = compositeDecoder.decodeSerializableElement(descriptor, 1, PointDetailItemList.`$childSerializers`[
                    1], null) as List<*>?
            decodeFlag = 0x3
        } else {
            while (loop) {
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    -1 -> {
                        loop = false
                    }
                    0 -> {
                        local0 = compositeDecoder.decodeIntElement(descriptor, 0)
                        decodeFlag = decodeFlag or 0x1
                    }
                    1 -> {
                        // The current local1 is passed as the previous value, so if the list
                        // element appears more than once, the serializer receives the earlier
                        // result.
                        local1 = compositeDecoder.decodeSerializableElement(descriptor, 1, PointDetailItemList.`$childSerializers`[
                                1], local1) as List<*>?
                        decodeFlag = decodeFlag or 0x2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Example: input with only total = 3 passes decodeFlag 0x1, total 3 and a null list.
        return PointDetailItemList(decodeFlag, local0, local1, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: PointDetailItemList) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        PointDetailItemList.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
