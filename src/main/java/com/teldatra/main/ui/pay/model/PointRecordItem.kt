package com.teldatra.main.ui.pay.model

import kotlinx.serialization.Serializable

/**
 * One point record: when (epoch ms), what for, and the points it added or took.
 */
@Serializable
data class PointRecordItem(
    var time: Long = 0,
    var title: String = "",
    var point: Int = 0,
)
