/*
 * Turns download progress into a wait dialog that shows the bytes received so far along with a
 * progress fraction.
 */
package app.download

import android.text.format.Formatter
import app.context.AppContext
import app.progress.DownloadProgress
import com.kongzue.dialogx.dialogs.WaitDialog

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
            AppContext.app,
            progress.currentByteCount
        )}"
        // Dividing by 100 turns a percent such as 45 into the 0.45 fraction the dialog expects.
        WaitDialog.show(message, percent / 100.0F)
    }
}
