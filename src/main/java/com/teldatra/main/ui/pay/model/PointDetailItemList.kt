/*
 * Pairs a total count with a list of point records; both default to zero or empty.
 */
package com.teldatra.main.ui.pay.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable


@Keep
@Serializable
data class PointDetailItemList(
    var total: Int = 0,
    var list: List<PointRecordItem> = emptyList()
)
