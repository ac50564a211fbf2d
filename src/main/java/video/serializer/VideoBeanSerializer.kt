/*
 * Serializer for VideoBean in the shape kotlinx.serialization generates: a 15-element descriptor,
 * one child serializer per element, a decoder that fills locals and records which elements it read
 * in a bitmask, and an encoder that hands off to VideoBean's write$Self. deserialize reads either
 * in fixed index order when the decoder allows sequential decoding, or by element index until the
 * decoder signals the end. The mask and values then go to a VideoBean constructor that takes the
 * mask first and a trailing null. VideoListModelSerializer uses this object for every list item.
 */
package video.serializer

import com.teldatra.main.ui.video.model.VideoBean
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object VideoBeanSerializer : GeneratedSerializer<VideoBean> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.teldatra.main.ui.video.model.VideoBean", this, 15).apply {
            addElement("id", true)
            addElement("userId", true)
            addElement("platform", true)
            addElement("originImageUrl", true)
            addElement("originPrompt", true)
            addElement("prompt", true)
            addElement("status", true)
            addElement("coverUrl", true)
            addElement("coverSize", true)
            addElement("videoUrl", true)
            addElement("videoSize", true)
            addElement("publicStatus", true)
            addElement("errorMessage", true)
            addElement("createTime", true)
            addElement("shortName", true)
        }

    /**
     * Array positions must match descriptor indices; index 9 (videoUrl) is a non-null String while
     * its string neighbours are nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val StringN = String.serializer().nullable
        return arrayOf(
            Long.serializer(),
            Long.serializer(),
            StringN,
            StringN,
            StringN,
            StringN,
            Int.serializer(),
            StringN,
            StringN,
            String.serializer(),
            StringN,
            Boolean.serializer(),
            StringN,
            Long.serializer(),
            StringN,
        )
    }

    override fun deserialize(decoder: Decoder): VideoBean {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        // Each local keeps its default when its element is absent from the input, and its bit in
        // set stays clear.
        var id = 0L
        var userId = 0L
        var platform: String? = null
        var originImageUrl: String? = null
        var originPrompt: String? = null
        var prompt: String? = null
        var status = 0
        var coverUrl: String? = null
        var coverSize: String? = null
        var videoUrl: String? = null
        var videoSize: String? = null
        var publicStatus = false
        var errorMessage: String? = null
        var createTime = 0L
        var shortName: String? = null
        // Element n sets bit 2^n; reading only id, status and videoUrl gives 1 + 64 + 512 = 577.
        var set = 0

        // Sequential mode means every element arrives in index order, so no index lookup is needed
        // and null is passed as the previous value.
        if (dec.decodeSequentially()) {
            id = dec.decodeLongElement(desc, 0); set = set or 1
            userId = dec.decodeLongElement(desc, 1); set = set or 2
            platform = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), null); set = set or 4
            originImageUrl = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), null); set = set or 8
            originPrompt = dec.decodeNullableSerializableElement(desc, 4, String.serializer(), null); set = set or 16
            prompt = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), null); set = set or 32
            status = dec.decodeIntElement(desc, 6); set = set or 64
            coverUrl = dec.decodeNullableSerializableElement(desc, 7, String.serializer(), null); set = set or 128
            coverSize = dec.decodeNullableSerializableElement(desc, 8, String.serializer(), null); set = set or 256
            // Read as a non-null string, matching String.serializer() at index 9 in
            // childSerializers.
            videoUrl = dec.decodeStringElement(desc, 9); set = set or 512
            videoSize = dec.decodeNullableSerializableElement(desc, 10, String.serializer(), null); set = set or 1024
            publicStatus = dec.decodeBooleanElement(desc, 11); set = set or 2048
            errorMessage = dec.decodeNullableSerializableElement(desc, 12, String.serializer(), null); set = set or 4096
            createTime = dec.decodeLongElement(desc, 13); set = set or 8192
            shortName = dec.decodeNullableSerializableElement(desc, 14, String.serializer(), null); set = set or 16384
        } else {
            var loop = true
            while (loop) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0 to 14
                // throws UnknownFieldException.
                when (val i = dec.decodeElementIndex(desc)) {
                    0 -> { id = dec.decodeLongElement(desc, 0); set = set or 1 }
                    1 -> { userId = dec.decodeLongElement(desc, 1); set = set or 2 }
                    // The current local is passed as the previous value; for a repeated key the
                    // later string replaces it.
                    2 -> { platform = dec.decodeNullableSerializableElement(desc, 2, String.serializer(), platform); set = set or 4 }
                    3 -> { originImageUrl = dec.decodeNullableSerializableElement(desc, 3, String.serializer(), originImageUrl); set = set or 8 }
                    4 -> { originPrompt = dec.decodeNullableSerializableElement(desc, 4, String.serializer(), originPrompt); set = set or 16 }
                    5 -> { prompt = dec.decodeNullableSerializableElement(desc, 5, String.serializer(), prompt); set = set or 32 }
                    6 -> { status = dec.decodeIntElement(desc, 6); set = set or 64 }
                    7 -> { coverUrl = dec.decodeNullableSerializableElement(desc, 7, String.serializer(), coverUrl); set = set or 128 }
                    8 -> { coverSize = dec.decodeNullableSerializableElement(desc, 8, String.serializer(), coverSize); set = set or 256 }
                    9 -> { videoUrl = dec.decodeStringElement(desc, 9); set = set or 512 }
                    10 -> { videoSize = dec.decodeNullableSerializableElement(desc, 10, String.serializer(), videoSize); set = set or 1024 }
                    11 -> { publicStatus = dec.decodeBooleanElement(desc, 11); set = set or 2048 }
                    12 -> { errorMessage = dec.decodeNullableSerializableElement(desc, 12, String.serializer(), errorMessage); set = set or 4096 }
                    13 -> { createTime = dec.decodeLongElement(desc, 13); set = set or 8192 }
                    14 -> { shortName = dec.decodeNullableSerializableElement(desc, 14, String.serializer(), shortName); set = set or 16384 }
                    -1 -> loop = false
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        // Closes the structure only after every element has been read, in both modes.
        dec.endStructure(desc)
        return VideoBean(set, id, userId, platform, originImageUrl, originPrompt, prompt, status, coverUrl, coverSize, videoUrl, videoSize, publicStatus, errorMessage, createTime, shortName, null)
    }

    override fun serialize(encoder: Encoder, value: VideoBean) {
        val enc = encoder.beginStructure(descriptor)
        // Element writing is delegated to VideoBean's write$Self between begin and endStructure,
        // using the same descriptor as deserialize.
        VideoBean.`write$Self`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }

    /**
     * VideoBean has no type parameters, so the default from GeneratedSerializer is kept.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
