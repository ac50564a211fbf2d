/*
 * Converts BusinessBaseResponse to and from a JSON object with "code" and "msg" fields using
 * Moshi's streaming reader and writer. fromJson starts from a default instance and overwrites only
 * the fields present, so a missing "code" stays 0 and a missing "msg" stays empty.
 */
package com.teldatra.http.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BusinessBaseResponseJsonAdapter(moshi: Moshi): JsonAdapter<BusinessBaseResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "code", "msg")

  override fun toJson(writer: JsonWriter, value_: BusinessBaseResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    writer.value(value_.code)
    writer.name("msg")
    writer.value(value_.msg)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BusinessBaseResponse").append(')') }

  override fun fromJson(reader: JsonReader): BusinessBaseResponse {
    val response = BusinessBaseResponse()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "code", 1 for "msg" and -1 for any other name, whose name and
      // value are then skipped so extra fields don't stop parsing.
      when (reader.selectName(options)) {
        0 -> response.code = reader.nextInt()
        1 -> response.msg = reader.nextString()
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return response
  }
}
