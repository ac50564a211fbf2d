/*
 * Serializable record pairing an optional token bean with a phone number, both defaulted.
 */
package com.teldatra.main.user.model

import androidx.annotation.Keep
import com.teldatra.main.api.bean.TokenBean
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserInfo(
    var tokenBean: TokenBean? = null,
    var phone: String = ""
)
