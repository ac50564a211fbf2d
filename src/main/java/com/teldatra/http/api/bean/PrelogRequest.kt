/*
 * Carries a phone and an app name, both required and serialized under the JSON keys phone and
 * appName.
 */
package com.teldatra.http.api.bean

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PrelogRequest(
	@Json(name = "phone") val phone: String,
	@Json(name = "appName") val appName: String
)
