/*
 * A Moshi factory that hands every @Serializable class to kotlinx serialization. When reading, the
 * adapter takes the raw JSON value at the reader's position as text and decodes it with the
 * class's serializer. When writing, it encodes the value to text and splices it into Moshi's
 * output unchanged. One shared Json instance, set to skip unknown keys, serves every adapter.
 */
package app.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Lets Moshi read and write the app's kotlinx-serializable models (UserInfo, UserInfoModel, …)
 * through their kotlinx serializers, so stored JSON has the same shape as the server's.
 */
class JsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null makes Moshi try its other factories, so qualified uses and classes
        // without the annotation keep their usual adapters.
        if (annotations.isNotEmpty() || !Types.getRawType(type).isAnnotationPresent(Serializable::class.java)) return null
        @Suppress("UNCHECKED_CAST")
        val serializer = json.serializersModule.serializer(type) as KSerializer<Any?>
        return object : JsonAdapter<Any?>() {
            // nextSource hands over the whole value at this position, object or array, as raw text
            // for the serializer.
            override fun fromJson(reader: JsonReader): Any? =
                if (reader.peek() == JsonReader.Token.NULL) reader.nextNull()
                else json.decodeFromString(serializer, reader.nextSource().use { it.readUtf8() })

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) writer.nullValue()
                else writer.valueSink().use { it.writeUtf8(json.encodeToString(serializer, value)) }
            }
        }.nullSafe()
    }

    companion object {
        /**
         * ignoreUnknownKeys lets stored or server JSON carry fields the model lacks without
         * failing to decode.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }
}
