/*
 * Serializable pair of a background URL and an action string, both empty by default.
 */
package app.home.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.teldatra.main.ui.home.model.HomeModel.Top")
data class Top(
    var bgUrl: String = "",
    var actStr: String = ""
)
