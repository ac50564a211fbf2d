package json

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * A JSON element that holds a JSON object and implements the read-only [Map] interface.
 */
public class ReadOnlyJsonObject(public val content: Map<String, JsonElement>)
    : JsonElement(), Map<String, JsonElement> by content {

    /**
     * Equality and hashing come from content, so this equals any Map with the same entries.
     */
    override fun equals(other: Any?): Boolean =
        content == other

    override fun hashCode(): Int
        = content.hashCode()

    override fun toString(): String {
        // Each key is quoted and escaped as a JSON string and each value uses its own toString,
        // giving e.g. {"a":1,"b":true}.
        return entries.joinToString(",", "{", "}") {
                (k, v) -> "${JsonPrimitive(k)}:$v"
        }
    }

    public companion object
}
