package app.user.serializer

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so partial payloads decode.
 */
@Serializable
data class Level(var id: Long = 0, var name: String = "", var level: Int = 0, var icon: String = "") {
    companion object
}
