/*
 * Reads and writes PrelogRequest as a JSON object through Moshi, sharing one String adapter for
 * both fields. fromJson walks the object once and then requires both values, and toJson writes
 * phone before appName whatever order they were read in.
 */
package com.teldatra.http.api.bean

import jsonutil.JsonUtils.missingProperty
import jsonutil.JsonUtils.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrelogRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrelogRequest>() {

    /**
     * Index 0 is phone and index 1 is appName, which are the values selectName returns for the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "appName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun fromJson(reader: JsonReader): PrelogRequest? {
        var phone: String? = null
        var appName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phone = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null fails here at once through
                    // unexpectedNull, rather than later as a missing property.
                    if (phone == null) {
                        throw unexpectedNull("phone", "phone", reader)
                    }
                }
                1 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw unexpectedNull("appName", "appName", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"phone":"1","x":2}, the unknown x is skipped and appName stays null, so
        // missingProperty is thrown for appName.
        return PrelogRequest(
                phone = phone ?: throw missingProperty("phone", "phone", reader),
                appName = appName ?: throw missingProperty("appName", "appName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrelogRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.endObject()
    }

    /**
     * 35 equals the length of GeneratedJsonAdapter(PrelogRequest): 21 + 13 + 1.
     */
    override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(").append("PrelogRequest").append(')')
    }
}
