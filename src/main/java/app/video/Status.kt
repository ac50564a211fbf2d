/*
 * Serializable pair of required strings, id and status, decoded as the data element of
 * VideoStreamStatus.
 */
package app.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.teldatra.main.ui.dialogs.model.VideoStreamStatus.Status")
data class Status(
  val id: String,
  val status: String
)
