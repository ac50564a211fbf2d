package app.download

import android.text.format.Formatter
import app.core.AppGlobals
import app.progress.DownloadProgress
import com.teldatra.dialogx.dialogs.WaitDialog

class DownloadProgressListener {
    val interval: Long
    var lastUpdateTime: Long = 0
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        this.interval = 500L
    }

    fun onProgress(progress: DownloadProgress) {
        val percent: Int = progress.percent()
        val message = "已下载: ${Formatter.formatFileSize(
            AppGlobals.getApp(),
            progress.currentByteCount
        )}"
        // The dialog takes a fraction, so a percent of 45 becomes 0.45.
        WaitDialog.Y(message, percent / 100.0F)
    }
}
