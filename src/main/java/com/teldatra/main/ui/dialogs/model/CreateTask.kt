/*
 * Serializable mutable payload whose fields all have defaults, so decoding accepts missing keys;
 * makeOptimizer defaults to true.
 */
package com.teldatra.main.ui.dialogs.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CreateTask(
    var platform: String = "",
    var prompt: String = "",
    var makeOptimizer: Boolean = true,
    var originFileUrl: String = ""
)
