/*
 * Serializable, field-defaulted record of a user's id, access and refresh tokens, expiry and
 * optional openid.
 */
package com.teldatra.main.api.bean

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TokenBean(
    var userId: Long = 0,
    var accessToken: String = "",
    var refreshToken: String = "",
    var expiresTime: Long = 0,
    var openid: String? = null
)
