/*
 * Serializable list of ImageModel items with a total; both have defaults, so decoding accepts
 * either key missing.
 */
package com.teldatra.main.ui.dialogs.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import app.video.ImageModel

@Keep
@Serializable
data class ImageListModel(
    var list: List<ImageModel> = emptyList(),
    var total: Int = 0
)
