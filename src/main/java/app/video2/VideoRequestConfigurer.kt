/*
 * Configures a request builder by mode. Mode 0 treats the receiver as a form builder and sends a
 * JSON body with pageNo 1, pageSize 10 and the user id. Any other mode treats it as a query
 * builder and sets up an .mp4 download with a timestamped file name, the download directory, a
 * progress tag and a progress listener. The two shared instances below cover both modes.
 */
package app.video2

import app.core2.FileNameTag
import app.core2.ProgressTag
import app.download.DownloadProgressListener
import org.json.JSONObject
import app.request.FormRequestBuilder
import app.request.QueryRequestBuilder
import app.account2.UserSession
import util.FileUtils

// 请求配置：0 为视频列表请求参数，1 为下载文件配置
class VideoRequestConfigurer(private val mode: Int) : (Any) -> Unit {

    override fun invoke(receiver: Any) {
        when(mode) {
            0 -> {
                // A receiver of any other type throws ClassCastException here.
                val builder: FormRequestBuilder = receiver as FormRequestBuilder
                val json = JSONObject()
                json.put("pageNo", 1)
                json.put("pageSize", 10)
                builder.setJsonBody(json.put("userId", UserSession.getUserId()))
            }
            else -> {
                val builder: QueryRequestBuilder = receiver as QueryRequestBuilder
                // The millisecond timestamp gives each download its own name unless two start in
                // the same millisecond.
                val fileName = "downloaded_" + System.currentTimeMillis() + ".mp4"
                builder.requestBuilder.tag(FileNameTag::class.java, FileNameTag(fileName))
                builder.setDownloadDir(FileUtils.getDownloadPath())
                builder.requestBuilder.tag(ProgressTag::class.java, ProgressTag())
                builder.addProgressListener(DownloadProgressListener(1))
            }
        }
    }

    companion object {
        val postConfigurer = VideoRequestConfigurer(0)
        val downloadConfigurer = VideoRequestConfigurer(1)
    }
}
