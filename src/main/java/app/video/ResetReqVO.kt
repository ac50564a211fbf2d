/*
 * Serializable holder of three nullable strings. None has a default, so decoding requires every
 * key.
 */
package app.video

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.teldatra.main.ui.dialogs.model.ResetReqVO")
data class ResetReqVO(
  var password: String?,
  var code: String?,
  var mobile: String?
)
