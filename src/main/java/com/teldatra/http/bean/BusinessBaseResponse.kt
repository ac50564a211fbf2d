package com.teldatra.http.bean

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The top layer structure of the response
 */
@JsonClass(generateAdapter = true)
@Keep
class BusinessBaseResponse {
    /**
     * Response status code
     */
    @Json(name = "code")
    var code = 0
        /**
         * The internal setter keeps code read-only outside this module; the JSON adapter sets it.
         */
        internal set

    /**
     * Response message
     */
    @Json(name = "msg")
    var msg = ""
        internal set
}
