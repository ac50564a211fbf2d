/*
 * Serializable user profile record; every field has a default, so any may be absent when decoded.
 */
package com.teldatra.main.user.model

import androidx.annotation.Keep
import app.user.serializer.Level
import kotlinx.serialization.Serializable

/**
 * Level stays null when the input has none.
 */
@Serializable
@Keep
data class UserInfoModel(
    var id: Long = 0,
    var nickname: String = "",
    var point: Int = 0,
    var experience: Int = 0,
    var groupName: String = "",
    var avatar: String = "",
    var mobile: String = "",
    var status: Int = 0,
    var level: Level?=null,
)
