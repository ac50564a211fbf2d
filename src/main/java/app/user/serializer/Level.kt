package app.user.serializer

import kotlinx.serialization.Serializable

/**
 * Constructor defaults must stay equal to those LevelSerializer assumes.
 */
@Serializable(with = LevelSerializer::class)
data class Level(var id: Long = 0, var name: String = "", var level: Int = 0, var icon: String = "") {
    companion object
}
