// The generated-serializer helpers used below are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video

import com.teldatra.main.ui.dialogs.model.CreateTask
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for CreateTask written as a GeneratedSerializer. Decoding gathers up to four values
 * and a seen mask, then hands both to CreateTask's mask-taking constructor. Encoding passes the
 * element writing to CreateTask's write$Self.
 */
@OptIn(InternalSerializationApi::class)
object CreateTaskSerializer : GeneratedSerializer<CreateTask> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.teldatra.main.ui.dialogs.model.CreateTask", this, 4).apply {
        // Each element is added as optional, so a missing key is allowed while decoding.
        // CreateTask's seen-mask constructor decides what fields with clear bits get.
        addElement("platform", true)
        addElement("prompt", true)
        addElement("makeOptimizer", true)
        addElement("originFileUrl", true)
      }

  /**
   * The order here must match the descriptor indices 0 to 3: three strings, with the Boolean at
   * index 2.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer,
      StringSerializer,
      BooleanSerializer,
      StringSerializer)

  override fun deserialize(decoder: Decoder): com.teldatra.main.ui.dialogs.model.CreateTask {
    val descriptor = descriptor
    // Bit layout: platform 0x1, prompt 0x2, makeOptimizer 0x4, originFileUrl 0x8. When all four
    // elements are read the mask is 0xF.
    var bitMask0 = 0
    var platform: kotlin.String? = null
    var prompt: kotlin.String? = null
    // This false is only a placeholder. It is passed on even when bit 0x4 stays clear.
    var makeOptimizer: kotlin.Boolean = false
    var originFileUrl: kotlin.String? = null

    // Start decoding.
    val input = decoder.beginStructure(descriptor)
    // On the sequential path the format supplies every element in index order, so each is read
    // once and the mask always ends at 0xF.
    if (input.decodeSequentially()) {
      platform = input.decodeStringElement(descriptor = descriptor, index = 0)
      bitMask0 = bitMask0 or 0x00000001
      prompt = input.decodeStringElement(descriptor = descriptor, index = 1)
      bitMask0 = bitMask0 or 0x00000002
      makeOptimizer = input.decodeBooleanElement(descriptor = descriptor, index = 2)
      bitMask0 = bitMask0 or 0x00000004
      originFileUrl = input.decodeStringElement(descriptor = descriptor, index = 3)
      bitMask0 = bitMask0 or 0x00000008
    } else {
      var end = false
      while (!end) {
        // Keys may arrive in any order. A repeated key overwrites the earlier value. An index
        // outside 0 to 3 throws UnknownFieldException.
        when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> end = true

          0 -> {
            platform = input.decodeStringElement(descriptor = descriptor, index = 0)
            bitMask0 = bitMask0 or 0x00000001
          }

          1 -> {
            prompt = input.decodeStringElement(descriptor = descriptor, index = 1)
            bitMask0 = bitMask0 or 0x00000002
          }

          2 -> {
            makeOptimizer = input.decodeBooleanElement(descriptor = descriptor, index = 2)
            bitMask0 = bitMask0 or 0x00000004
          }

          3 -> {
            originFileUrl = input.decodeStringElement(descriptor = descriptor, index = 3)
            bitMask0 = bitMask0 or 0x00000008
          }

          else -> throw UnknownFieldException(index)
        }
      }
    }

    // Closes the structure after every element has been read and before the object is built.
    input.endStructure(descriptor)
    // For example, input holding only prompt gives seen0 = 0x2, with the other values null or
    // false. The null marker only selects the synthetic constructor overload.
    return CreateTask(
        seen0 = bitMask0,
        platform = platform,
        prompt = prompt,
        makeOptimizer = makeOptimizer,
        originFileUrl = originFileUrl,
        serializationConstructorMarker = null,
    )
  }

  override fun serialize(encoder: Encoder, `value`: com.teldatra.main.ui.dialogs.model.CreateTask) {
    val descriptor = descriptor
    // Start encoding.
    encoder.encodeStructure(descriptor) {
      // Runs inside encodeStructure, so write$Self writes into the already opened structure using
      // this same descriptor.
      CreateTask.`write$Self`(self = value, output = this, serialDesc = descriptor)
    }
  }

  /**
   * CreateTask has no type parameters, so the array is empty.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
