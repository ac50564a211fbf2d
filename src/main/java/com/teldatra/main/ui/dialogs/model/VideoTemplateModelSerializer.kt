package com.teldatra.main.ui.dialogs.model

import kotlinx.serialization.Serializable

/**
 * 视频模板数据模型
 *
 */
@Serializable
data class VideoTemplateModel(
    val templateId: String = "", val shortName: String = "",
    val point: Int = 0,
)
