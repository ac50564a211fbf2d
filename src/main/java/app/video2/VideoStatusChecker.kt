/*
 * Goes through model.list once and queues a VideoStateTask on AppExecutors.executor for each video
 * whose status passes the filter. check returns without waiting for those tasks.
 */
package app.video2

import app.executor.AppExecutors
import app.dialog.VideoStateTask
import com.bumptech.glide.AppLog
import com.teldatra.main.ui.video.model.VideoListModel

class VideoStatusChecker(private val model: VideoListModel) {

    // Queries the state of every video whose status is neither 30 nor 40
    fun check() {
        // An empty list queues nothing.
        for (bean in model.list) {
            if (bean.status != 30 && bean.status != 40) {
                AppLog.info(
                    "MyVideoFragment",
                    "statue " + bean.id
                )
                AppExecutors.executor.execute(VideoStateTask(bean.id))
            }
        }
    }
}
