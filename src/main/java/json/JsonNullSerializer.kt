package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

/**
 * Serializer for [JsonNull] class.
 *
 * This class consumes the corresponding JSON `null` literal during
 * deserialization and always produces a `null` token during serialization.
 *
 */
public object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun deserialize(decoder: Decoder): JsonNull {
        verify(decoder)
        // decodeNotNullMark() is false only when the next token is null, so any other value is
        // rejected with an error rather than being skipped.
        if (!decoder.decodeNotNullMark()) decoder.decodeNull() else {
            throw JsonDecodingException("Expected 'null' literal")
        }
        return JsonNull
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verify(encoder)
        encoder.encodeNull()
    }
}
