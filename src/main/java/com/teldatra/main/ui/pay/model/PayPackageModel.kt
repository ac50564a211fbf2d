package com.teldatra.main.ui.pay.model

import androidx.databinding.BaseObservable

import kotlinx.serialization.Serializable

@Serializable
data class PayPackageModel(
    var id: Long = 0,
    var name: String = "",
    var payPrice: Int = 0,
    var bonusPrice: Int = 0,
    var checked: Boolean = false,
    var visibility: Boolean = true,
) : BaseObservable()
