/*
 * Serializable sign-in record; a plain class, not data, so equality is by identity.
 */
package com.teldatra.main.user.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class UserSignIn(
    var day: Int = 0,
    var point: Int = 0,
    var experience: Int = 0,
    var createTime: Long = 0
)
