package com.teldatra.main.ui.dialogs.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 视频模板数据模型
 *
 */
@Keep
@Serializable
data class VideoTemplateModel(
    var templateId: String = "",
    var shortName: String = "",
    var point: Int = 0
)
