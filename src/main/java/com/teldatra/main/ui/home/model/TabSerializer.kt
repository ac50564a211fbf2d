/*
 * Reads and writes HomeModel.Tab by hand for kotlinx.serialization through four optional elements.
 * Indices 0 to 3 (id, title, count, checked) tie the descriptor, childSerializers and both
 * directions together. Decoding records in a bit mask which elements arrived and keeps defaults
 * for the rest, while encoding omits default values unless the format asks for them.
 */
package com.teldatra.main.ui.home.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object TabSerializer : GeneratedSerializer<HomeModel.Tab> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.teldatra.main.ui.home.model.HomeModel.Tab") {
            element<String>("id", isOptional = true)
            element<String>("title", isOptional = true)
            element<String>("count", isOptional = true)
            element<Boolean>("checked", isOptional = true)
        }

    /**
     * The serializers are listed in element index order, which must match the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): HomeModel.Tab {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var id = ""
        var title = ""
        var count = ""
        var checked = false
        // bit n set means element n was present in the input
        var seen = 0
        // Formats that guarantee every element in descriptor order take this path and read all
        // four directly, so all four mask bits (15 = 1 + 2 + 4 + 8) are set.
        if (composite.decodeSequentially()) {
            id = composite.decodeStringElement(desc, 0)
            title = composite.decodeStringElement(desc, 1)
            count = composite.decodeStringElement(desc, 2)
            checked = composite.decodeBooleanElement(desc, 3)
            seen = 15
        } else {
            var i = 0
            // Otherwise elements may come in any order or be missing; the decoder hands out
            // indices until -1 marks the end, and any index outside 0 to 3 throws.
            loop@ while (i != -1) {
                i = composite.decodeElementIndex(desc)
                when (i) {
                    -1 -> break@loop
                    0 -> {
                        id = composite.decodeStringElement(desc, 0)
                        seen = seen or 0x00000001
                    }
                    1 -> {
                        title = composite.decodeStringElement(desc, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        count = composite.decodeStringElement(desc, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        checked = composite.decodeBooleanElement(desc, 3)
                        seen = seen or 8
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Pairs with beginStructure and runs only once every element has been read.
        composite.endStructure(desc)
        val ret = HomeModel.Tab()
        // An absent element keeps its default; e.g. input holding only title sets seen to 2, so id
        // and count stay "" and checked stays false.
        ret.id =
            if (seen and 0x00000001 == 0) ""
            else id

        ret.title =
            if (seen and 0x00000002 == 0) ""
            else title

        ret.count =
            if (seen and 0x00000004 == 0) ""
            else count

        ret.checked = if (seen and 8 == 0) false else checked

        return ret
    }

    override fun serialize(encoder: Encoder, value: HomeModel.Tab) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        // Each element is written only when it differs from its default or when
        // shouldEncodeElementDefault asks for defaults, so a tab with empty strings and checked
        // false may encode as an empty object.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.id != "")
            composite.encodeStringElement(desc, 0, value.id)
        if (composite.shouldEncodeElementDefault(desc, 1) || value.title != "")
            composite.encodeStringElement(desc, 1, value.title)
        if (composite.shouldEncodeElementDefault(desc, 2) || value.count != "")
            composite.encodeStringElement(desc, 2, value.count)
        if (composite.shouldEncodeElementDefault(desc, 3) || value.checked)
            composite.encodeBooleanElement(desc, 3, value.checked)
        composite.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()
}
