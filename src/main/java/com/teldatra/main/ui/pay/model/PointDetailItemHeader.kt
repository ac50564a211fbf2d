package com.teldatra.main.ui.pay.model

import kotlinx.serialization.Serializable

/**
 * The head row above the point records.
 */
@Serializable
data class PointDetailItemHeader(
    var id: Long = 1,
    var itemHover: Boolean = true,
)
