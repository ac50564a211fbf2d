/*
 * Converts FileInfo to and from a JSON object with Moshi. Reading collects each known key into a
 * nullable local, skips unknown keys, and builds the object only when both fields are present.
 * Writing emits both keys in a fixed order through one shared String adapter.
 */
package com.teldatra.http.api.bean

import jsonutil.JsonUtils.missingProperty
import jsonutil.JsonUtils.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FileInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FileInfo>() {

    /**
     * The key order here fixes the indices that selectName returns: originPath is 0 and targetPath
     * is 1, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("originPath", "targetPath")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "originPath")

    override fun fromJson(reader: JsonReader): FileInfo? {
        var originPath: String? = null
        var targetPath: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any other key, which is skipped along with its value; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    originPath = stringAdapter.fromJson(reader)
                    if (originPath == null) {
                        throw unexpectedNull("originPath", "originPath", reader)
                    }
                }
                1 -> {
                    targetPath = stringAdapter.fromJson(reader)
                    if (targetPath == null) {
                        throw unexpectedNull("targetPath", "targetPath", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is consumed, so {"originPath":"a"} fails
        // here with missingProperty for targetPath, while an explicit JSON null has already failed
        // inside the loop.
        return FileInfo(
                originPath = originPath ?: throw missingProperty("originPath", "originPath",
                    reader),
                targetPath = targetPath ?: throw missingProperty("targetPath", "targetPath",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originPath")
        stringAdapter.toJson(writer, value.originPath)
        writer.name("targetPath")
        stringAdapter.toJson(writer, value.targetPath)
        writer.endObject()
    }

    /**
     * The capacity of 30 is exactly the length of GeneratedJsonAdapter(FileInfo): 21 + 8 + 1.
     */
    override fun toString() = buildString(30) {
        append("GeneratedJsonAdapter(").append("FileInfo").append(')')
    }
}
