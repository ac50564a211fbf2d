/*
 * Holds two required paths, an origin and a target, each mapped to a Moshi JSON key of the same
 * name.
 */
package com.teldatra.http.api.bean

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FileInfo(
        @Json(name="originPath") val originPath: String,
        @Json(name="targetPath") val targetPath: String,
)
