package com.teldatra.main.ui.pay.model

import kotlinx.serialization.Serializable

/**
 * The first row of the point records: the user's current points.
 */
@Serializable
data class PointDetailHeader(
    var itemHover: Boolean = false,
)
