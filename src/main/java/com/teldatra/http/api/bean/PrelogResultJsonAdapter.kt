/*
 * Maps PrelogResult to and from a four-key JSON object with Moshi, using one Long adapter for uid
 * and createTime and one String adapter for phone and appName. fromJson fills nullable locals in
 * whatever order the keys arrive and then requires all four. toJson always writes them as uid,
 * phone, appName, createTime.
 */
package com.teldatra.http.api.bean

import jsonutil.JsonUtils.missingProperty
import jsonutil.JsonUtils.unexpectedNull

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrelogResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrelogResult>() {

    /**
     * Positions 0 to 3 here must stay aligned with the when branches in fromJson, since inserting
     * a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "phone", "appName",
            "createTime")

    /**
     * In Kotlin, Long::class.java is the primitive long type, and this adapter is reused for
     * createTime as well as uid.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun fromJson(reader: JsonReader): PrelogResult? {
        var uid: Long? = null
        var phone: String? = null
        var appName: String? = null
        var createTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys yield -1 and are skipped, name and value; a key that appears twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    uid = longAdapter.fromJson(reader)
                    if (uid == null) {
                        throw unexpectedNull("uid", "uid", reader)
                    }
                }
                1 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw unexpectedNull("phone", "phone", reader)
                    }
                }
                2 -> {
                    appName = stringAdapter.fromJson(reader)
                    if (appName == null) {
                        throw unexpectedNull("appName", "appName", reader)
                    }
                }
                3 -> {
                    createTime = longAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw unexpectedNull("createTime", "createTime", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uid":7,"phone":"p","createTime":0} reaches this point with appName still
        // null, so missingProperty is thrown for appName. A createTime of 0 is accepted, because
        // only null is rejected.
        return PrelogResult(
                uid = uid ?: throw missingProperty("uid", "uid", reader),
                phone = phone ?: throw missingProperty("phone", "phone", reader),
                appName = appName ?: throw missingProperty("appName", "appName", reader),
                createTime = createTime ?: throw missingProperty("createTime", "createTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrelogResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        longAdapter.toJson(writer, value.uid)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("appName")
        stringAdapter.toJson(writer, value.appName)
        writer.name("createTime")
        longAdapter.toJson(writer, value.createTime)
        writer.endObject()
    }

    /**
     * 34 is the length of GeneratedJsonAdapter(PrelogResult): 21 + 12 + 1.
     */
    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("PrelogResult").append(')')
    }
}
