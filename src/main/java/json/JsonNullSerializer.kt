package json

/**
 * Serializer for [C3.w_2] class.
 *
 * This class consumes the corresponding JSON `null` literal during
 * deserialization and always produces a `null` token during serialization.
 *
 */
public object JsonNullSerializer : x3.b<C3.w_2> {
    override val descriptor: z3.g_2 = i1.g_2.c("kotlinx.serialization.json.JsonNull", z3.l_2.a, arrayOf(), z3.j_2.a)

    override fun deserialize(decoder: A3.d_2): C3.w_2 {
        V.a_2.r(decoder)
        // decodeNotNullMark() is false only when the next token is null, so any other value is
        // rejected with an error rather than being skipped.
        if (!decoder.decodeNotNullMark()) decoder.decodeNull() else {
            throw kotlinx.serialization.json.internal.i_2("Expected 'null' literal")
        }
        return C3.w_2
    }

    override fun serialize(encoder: A3.e_2, value: C3.w_2) {
        V.a_2.q(encoder)
        encoder.encodeNull()
    }
}
