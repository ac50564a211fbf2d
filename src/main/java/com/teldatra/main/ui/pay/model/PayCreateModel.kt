package com.teldatra.main.ui.pay.model

import kotlinx.serialization.Serializable

/**
 * The created wallet recharge: its own id and the pay order to submit for payment.
 */
@Serializable
data class PayCreateModel(
    var id: Long = 0,
    var payOrderId: Long = 0,
)
