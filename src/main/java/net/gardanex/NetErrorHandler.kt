/*
 * Turns any error passed to the global callback into a localized message, reports the raw
 * throwable, and shows the message as a short toast on the main thread. The when takes the first
 * matching branch in order, so a type matched earlier never reaches the NetException or else
 * fallbacks. Only the ResponseException branch can produce null, which suppresses the toast but
 * not the report. onStateError keeps the ErrorCallback default.
 */
package net.gardanex

import android.view.View
import android.widget.Toast
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import com.drake.net.exception.NoCacheException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.exception.URLParseException
import app.core2.ErrorReporter
import app.context.AppContext
import app.executor.AppExecutors
import com.teldatra.pocket3dart.R
import java.net.UnknownHostException

/**
 * 全局异常错误统一回调入口
 */
object NetErrorHandler : ErrorCallback {

    override fun onError(e: Throwable) {
        // Nullable because the ResponseException branch passes e.message through as is.
        val errs: String? = when (e) {
            is UnknownHostException -> {
                AppContext.app.getString(R.string.net_host_error)
            }

            is URLParseException -> {
                AppContext.app.getString(R.string.net_url_error)
            }

            is NetConnectException -> {
                AppContext.app.getString(R.string.net_connect_error)
            }

            is NetSocketTimeoutException -> {
                // The exception message is formatted into the timeout string, so the toast can
                // show the timeout detail.
                AppContext.app.getString(R.string.net_connect_timeout_error, e.message)
            }

            is DownloadFileException -> {
                AppContext.app.getString(R.string.net_download_error)
            }

            is ConvertException -> {
                AppContext.app.getString(R.string.net_parse_error)
            }

            is RequestParamsException -> {
                AppContext.app.getString(R.string.net_request_error)
            }

            is ServerResponseException -> {
                AppContext.app.getString(R.string.net_server_error)
            }

            is NullPointerException -> {
                AppContext.app.getString(R.string.net_null_error)
            }

            is NoCacheException -> {
                AppContext.app.getString(R.string.net_no_cache_error)
            }

            is ResponseException -> {
                // The server's own text is shown unchanged; a null message leaves errs null and no
                // toast appears.
                e.message
            }

            is HttpFailureException -> {
                AppContext.app.getString(R.string.request_failure)
            }

            is NetException -> {
                AppContext.app.getString(R.string.net_gardanex)
            }

            else -> {
                AppContext.app.getString(R.string.net_other_error)
            }
        }

        // Reported for every error, before and independent of whether a message was found.
        ErrorReporter.report(e)

        errs?.let {
            // Toast needs a Looper thread, so posting to the main thread lets onError be called
            // from any thread.
            AppExecutors.runOnMain(Runnable {
                Toast.makeText(AppContext.app, it, Toast.LENGTH_SHORT).show()
            })
        }
    }

    /**
     * Delegates to the interface default for errors tied to a view.
     */
    override fun onStateError(e: Throwable, view: View) = super.onStateError(e, view)
}
