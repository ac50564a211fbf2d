package app.core

import android.content.Context
import app.converter.DefaultConverter
import com.teldatra.pocket3dart.R
import app.converter.ResponseConverter
import app.interceptor.DefaultInterceptor
import app.interceptor.InterceptorSlot
import net.gardanex.ErrorCallback
import net.gardanex.NetErrorHandler
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.OkHttpClient

object AppGlobals {
    /**
     * Must be assigned before the first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Context
    var logEnabled: Boolean = true
    var netLogTag: String = "NET_LOG"
    var defaultConverter: ResponseConverter = DefaultConverter
    var errorHandler: ErrorCallback = NetErrorHandler
    val pendingQueue: ConcurrentLinkedQueue<Any> = ConcurrentLinkedQueue()

    // The default interceptor is added only if the builder does not already contain it
    var httpClient: OkHttpClient = OkHttpClient.Builder().apply {
        if (!interceptors().contains(DefaultInterceptor)) {
            addInterceptor(DefaultInterceptor)
        }
    }.build()

    var baseUrl: String = ""

    /**
     * Null means no global hook, and UpdateMobileCall skips the interceptor step.
     */
    var requestInterceptor: InterceptorSlot? = null

    /**
     * Installs the client set-up at start: the API host comes from the `api_base_url` setting
     * (res/values), which the system property `api.base.url` overrides; config then adjusts the
     * client (HttpClientInitializer).
     */
    fun initialize(context: Context, config: (OkHttpClient.Builder) -> Unit) {
        baseUrl = System.getProperty("api.base.url") ?: context.getString(R.string.api_base_url)
        httpClient = httpClient.newBuilder().apply(config).build()
    }
}
