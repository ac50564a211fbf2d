/*
 * Serializer for VideoListModel, a two-element structure holding an Int total and a list of
 * VideoBean items, each handled by VideoBeanSerializer. It follows the same pattern as
 * VideoBeanSerializer: a bitmask of read elements, either sequential or indexed decoding,
 * construction from the mask plus values, and encoding through write$Self.
 */
package video.serializer

import com.teldatra.main.ui.video.model.VideoBean
import com.teldatra.main.ui.video.model.VideoListModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object VideoListModelSerializer : GeneratedSerializer<VideoListModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.video.model.VideoListModel", this, 2).apply {
            addElement("total", true)
            addElement("list", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // childSerializers and deserialize each build their own ListSerializer around
        // VideoBeanSerializer.
        val listSer = ListSerializer(VideoBeanSerializer)
        return arrayOf(Int.serializer(), listSer)
    }

    override fun deserialize(decoder: Decoder): VideoListModel {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        val listSer = ListSerializer(VideoBeanSerializer)
        var total = 0
        // Stays null when "list" is absent; input holding only "total" yields set = 1 and a null
        // list.
        var items: List<VideoBean>? = null
        var set = 0

        if (dec.decodeSequentially()) {
            total = dec.decodeIntElement(desc, 0); set = set or 1
            items = dec.decodeSerializableElement(desc, 1, listSer, null); set = set or 2
        } else {
            var loop = true
            while (loop) {
                when (val i = dec.decodeElementIndex(desc)) {
                    0 -> { total = dec.decodeIntElement(desc, 0); set = set or 1 }
                    // -1 ends the loop; any other unknown index throws UnknownFieldException.
                    1 -> { items = dec.decodeSerializableElement(desc, 1, listSer, items); set = set or 2 }
                    -1 -> loop = false
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(desc)
        // The mask is passed first, so the constructor can tell which of the two elements were
        // actually read.
        return VideoListModel(set, total, items, null)
    }

    override fun serialize(encoder: Encoder, value: VideoListModel) {
        val enc = encoder.beginStructure(descriptor)
        VideoListModel.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
