// The generated-serializer helpers used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video

import com.teldatra.main.ui.dialogs.model.ImageListModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ImageListModel that decodes a list and a total with a seen mask. It takes the
 * list serializer from the class's own $childSerializers.
 */
@OptIn(InternalSerializationApi::class)
object ImageListModelSerializer : GeneratedSerializer<ImageListModel> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.teldatra.main.ui.dialogs.model.ImageListModel", this, 2).apply {
        // Both elements are optional, so neither key has to appear in the input.
        addElement("list", true)
        addElement("total", true)
      }

  /**
   * Index 0 reuses ImageListModel.$childSerializers[0], so the list serializer matches the one the
   * class itself uses. Index 1 is the Int total.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ImageListModel.`$childSerializers`[0], IntSerializer)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): com.teldatra.main.ui.dialogs.model.ImageListModel {
    val descriptor = descriptor
    // Bits: list 0x1, total 0x2. Reading both gives 0x3.
    var bitMask0 = 0
    var list: kotlin.collections.List<ImageModel>? = null
    var total: kotlin.Int = 0

    // Start decoding.
    val input = decoder.beginStructure(descriptor)
    // Fetched once, before either decoding path, and shared by both.
    val childSerializers = ImageListModel.`$childSerializers`
    if (input.decodeSequentially()) {
      // The unchecked cast holds only if $childSerializers[0] handles List<ImageModel>.
      list = input.decodeSerializableElement(descriptor = descriptor, index = 0,
          deserializer = childSerializers[0] as DeserializationStrategy<List<ImageModel>>)
      bitMask0 = bitMask0 or 0x00000001
      total = input.decodeIntElement(descriptor = descriptor, index = 1)
      bitMask0 = bitMask0 or 0x00000002
    } else {
      var end = false
      while (!end) {
        when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> end = true

          0 -> {
            list = input.decodeSerializableElement(descriptor = descriptor, index = 0,
                deserializer = childSerializers[0] as DeserializationStrategy<List<ImageModel>>, previousValue = list)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            total = input.decodeIntElement(descriptor = descriptor, index = 1)
            bitMask0 = bitMask0 or 0x00000002
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    input.endStructure(descriptor)
    // For example, input with only total 5 gives seen0 = 0x2, list null, total 5.
    return ImageListModel(
        seen0 = bitMask0,
        list = list,
        total = total,
        serializationConstructorMarker = null,
    )
  }

  override fun serialize(encoder: Encoder, `value`: com.teldatra.main.ui.dialogs.model.ImageListModel) {
    val descriptor = descriptor
    // Start encoding.
    encoder.encodeStructure(descriptor) {
      // Element writing is left to write$Self inside the opened structure.
      ImageListModel.`write$Self`(self = value, output = this, serialDesc = descriptor)
    }
  }

  /**
   * No type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
