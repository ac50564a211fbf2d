package com.teldatra.main.ui.pay.model

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

import pay.serializer.PointRecordItem

@Keep
@Serializable
data class PointDetailItemList(
    var total: Int = 0,
    var list: List<PointRecordItem> = emptyList()
)
