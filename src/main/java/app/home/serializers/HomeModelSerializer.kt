/*
 * Reads and writes a HomeModel as a structure of two optional elements: a Top at index 0 and a
 * FunctionItem list at index 1. Decoding either reads both in order or loops over element indices,
 * recording in a bitmask which ones arrived. The mask is passed to HomeModel's constructor with
 * the values. Encoding hands field writing to HomeModel's own write method between beginStructure
 * and endStructure.
 */
package app.home.serializers

import com.teldatra.main.ui.home.model.HomeModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for [HomeModel] with the optional elements "top" and "tabs". */
@OptIn(InternalSerializationApi::class)
object HomeModelSerializer : GeneratedSerializer<HomeModel> {
    /**
     * The element order here sets the indices 0 and 1 that deserialize matches on, and true marks
     * each element as optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.teldatra.main.ui.home.model.HomeModel", this, 2).apply {
                addElement("top", true)
                addElement("tabs", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The list serializer comes from HomeModel's shared array at position 1, so decoding and
        // encoding use the same one.
        val typeSerial0: KSerializer<*> = HomeModel.`$childSerializers`[1]
        return arrayOf(Top.serializer(), typeSerial0)
    }

    override fun deserialize(decoder: Decoder): HomeModel {
        val desc = this.descriptor
        val input = decoder.beginStructure(desc)
        @Suppress("UNCHECKED_CAST")
        val tabsSerializer = HomeModel.`$childSerializers`[1] as KSerializer<List<FunctionItem>>
        var bitLocal = 0
        var top: Top? = null
        var tabs: List<FunctionItem>? = null

        // Formats return true here only when all elements come in declaration order, so both are
        // read and mask 0x3 marks both present.
        if (input.decodeSequentially()) {
            top = input.decodeSerializableElement(desc, 0, Top.serializer(), null)
            tabs = input.decodeSerializableElement(desc, 1, tabsSerializer, null)
            bitLocal = 0x3
        } else {
            var decoding = true
            while (decoding) {
                when (val index = input.decodeElementIndex(desc)) {
                    -1 -> decoding = false
                    0 -> {
                        // Passing the value read so far lets a repeated key update it instead of
                        // starting from null.
                        top = input.decodeSerializableElement(desc, 0, Top.serializer(), top)
                        // Bit 1 means top was read and bit 2 means tabs was read, so input with
                        // only tabs gives mask 2.
                        bitLocal = bitLocal or 1
                    }
                    1 -> {
                        tabs = input.decodeSerializableElement(desc, 1, tabsSerializer, tabs)
                        bitLocal = bitLocal or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(desc)
        // An element that never arrived stays null here, and its clear bit tells HomeModel it was
        // absent.
        return HomeModel(bitLocal, top, tabs, null)
    }

    override fun serialize(encoder: Encoder, value: HomeModel) {
        var desc = this.descriptor
        var output = encoder.beginStructure(desc)
        HomeModel.`write$Self$mod_main_release`(value, output, desc)
        output.endStructure(desc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
