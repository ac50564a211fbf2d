/*
 * Holds one pay package: id and name read from the serialized keys id and name, pay and bonus
 * prices, and checked and visible flags.
 */
package com.teldatra.main.ui.pay.model

import androidx.databinding.BaseObservable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayPackageModel(
    @SerialName("id") var packageId: Long = 0,
    @SerialName("name") var packageName: String = "",
    var payPrice: Int = 0,
    var bonusPrice: Int = 0,
    var checked: Boolean = false,
    var visibility: Boolean = true,
) : BaseObservable()
