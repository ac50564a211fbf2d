// The generated-serializer helpers used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for VideoStreamStatus that writes each element itself instead of using write$Self. It
 * rebuilds the reply through the primary constructor after checking that all keys were seen.
 */
@OptIn(InternalSerializationApi::class)
object VideoStreamStatusSerializer : GeneratedSerializer<VideoStreamStatus> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.teldatra.main.ui.dialogs.model.VideoStreamStatus", this, 3).apply {
        // Each element is added as required (false), and the mask check after decoding enforces
        // this.
        addElement("code", false)
        addElement("data", false)
        addElement("msg", false)
      }

  /**
   * data and msg are nullable, so an explicit null is accepted and written. code stays a plain
   * Int.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer,
      Status.serializer().nullable,
      StringSerializer.nullable)

  override fun deserialize(decoder: Decoder): VideoStreamStatus {
    val descriptor = descriptor
    // Bits read: code 0x1, data 0x2, msg 0x4; all three give 0x7. An absent key throws below,
    // as all three elements are required.
    var bitMask0 = 0
    // The 0 is a placeholder that never reaches a result unless code was read, because the mask
    // check throws first.
    var code: kotlin.Int = 0
    var data: Status? = null
    var msg: kotlin.String? = null

    // Start decoding.
    val input = decoder.beginStructure(descriptor)
    // The sequential path sets every bit, so the later mask check always passes there.
    if (input.decodeSequentially()) {
      code = input.decodeIntElement(descriptor = descriptor, index = 0)
      bitMask0 = bitMask0 or 0x00000001
      // An explicit null returns null but still sets bit 0x2, so "data": null counts as present.
      data = input.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
          deserializer = Status.serializer())
      bitMask0 = bitMask0 or 0x00000002
      msg = input.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
          deserializer = StringSerializer)
      bitMask0 = bitMask0 or 0x00000004
    } else {
      var end = false
      while (!end) {
        // Keys may come in any order. An index other than 0 to 2 throws UnknownFieldException.
        when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> end = true

          0 -> {
            code = input.decodeIntElement(descriptor = descriptor, index = 0)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            data = input.decodeNullableSerializableElement(descriptor = descriptor, index = 1,
                deserializer = Status.serializer(), previousValue = data)
            bitMask0 = bitMask0 or 0x00000002
          }

          2 -> {
            msg = input.decodeNullableSerializableElement(descriptor = descriptor, index = 2,
                deserializer = StringSerializer, previousValue = msg)
            bitMask0 = bitMask0 or 0x00000004
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    // The structure is closed before the check. For example, a reply with code and msg but no data
    // leaves the mask at 0x5, which fails the check and reports data as missing.
    input.endStructure(descriptor)
    // The plugin's constructor that takes the seen mask cannot be called from source, so the mask
    // is checked here and the primary constructor builds the reply.
    if (bitMask0 != 0x00000007) throwMissingFieldException(bitMask0, 0x00000007, descriptor)
    return VideoStreamStatus(
        code = code,
        data = data,
        msg = msg,
    )
  }

  override fun serialize(encoder: Encoder, `value`: VideoStreamStatus) {
    val descriptor = descriptor
    // Start encoding.
    encoder.encodeStructure(descriptor) {
    // All three elements are written on every call, in index order, matching the required elements
    // that deserialize expects.
    encodeIntElement(descriptor = descriptor, index = 0, value = value.code)
    // The nullable encode calls let a null data or msg be written instead of failing.
    encodeNullableSerializableElement(descriptor = descriptor, index = 1, serializer =
          Status.serializer(), value = value.data)
    encodeNullableSerializableElement(descriptor = descriptor, index = 2, serializer =
          StringSerializer, value = value.msg)
    }
  }

  /**
   * VideoStreamStatus has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
