/*
 * Describes a record with a numeric uid and createTime plus phone and appName strings, all
 * required and each keyed by its own name in JSON.
 */
package com.teldatra.http.api.bean

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PrelogResult(
	@Json(name = "uid") val uid: Long,
	@Json(name = "phone") val phone: String,
	@Json(name = "appName") val appName: String,
	@Json(name = "createTime") val createTime: Long
)
