package pay.serializer

import kotlinx.serialization.Serializable

/**
 * Uses the hand-written serializer, whose defaults for absent elements must match the ones
 * declared here.
 */
@Serializable(with = PayDisplayModelSerializer::class)
data class PayDisplayModel(
    var status: Int = 0,
    var displayModel: String = "",
    var displayContent: String = ""
)
