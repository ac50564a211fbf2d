/*
 * Pairs a VideoBean list with a total count, both defaulting to empty or zero.
 */
package com.teldatra.main.ui.video.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VideoListModel(
    var total: Int = 0,
    var list: List<VideoBean> = listOf()
)
