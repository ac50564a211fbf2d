/*
 * Holds one function entry's display and action fields; every property has a default, so any of
 * them can be omitted.
 */
package app.home.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type name written for this class, whatever its Kotlin package.
 */
@Serializable
@SerialName("com.teldatra.main.ui.home.model.FunctionItem")
/**
 * 功能模块
 */
data class FunctionItem(
    var icon: String = "",
    var title: String = "",
    var info: String = "",
    var actStr: String = "",
    var key: String = "",
    var size: Int = 2,
    var platform: String = "videogs"
)
