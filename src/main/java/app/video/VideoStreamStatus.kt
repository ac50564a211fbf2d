/*
 * Serializable response wrapper: a code plus optional Status data and message.
 */
package app.video

import kotlinx.serialization.Serializable

@Serializable
data class VideoStreamStatus(
    val code: Int,
    val data: Status?,
    val msg: String?
)
