package pay.serializer

import kotlinx.serialization.Serializable

/**
 * The submitted pay order: displayContent is the order string handed to the payment app.
 */
@Serializable
data class PayDisplayModel(
    var status: Int = 0,
    var displayModel: String = "",
    var displayContent: String = ""
)
