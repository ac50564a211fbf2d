/*
 * Holds one mutable, serializable video record whose defaults let kotlinx.serialization decode
 * input that omits fields.
 */
package com.teldatra.main.ui.video.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VideoBean(
    var id: Long = 0,
    var userId: Long = 0,
    var platform: String? = null,
    var originImageUrl: String? = null, //图生视频原图
    var originPrompt: String? = null, //图生视频原始提示词
    var prompt: String? = null, // 提示词
    var status: Int = 10, // 状态
    var coverUrl: String? = null, // 封面图
    var coverSize: String? = null, // 封面图尺寸
    var videoUrl: String = "", //视频文件地址
    var videoSize: String? = null, // 视频尺寸
    var publicStatus: Boolean = false, // 是否公开
    var errorMessage: String? = null, // 错误信息
    var createTime: Long = 0,
    var shortName: String? = null // 短昵称
)
