/*
 * Serializable image entry holding an id, a URL, a width and a height. Each has a default, so
 * decoding tolerates missing keys.
 */
package app.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.teldatra.main.ui.dialogs.model.ImageListModel.ImageModel")
data class ImageModel(
  var id: Long = 0L,
  var imageUrl: String = "",
  var imageWidth: Int = 0,
  var imageHeight: Int = 0
)
