/*
 * Fills in the OkHttp client builder and the app's network globals. One AppServices instance
 * becomes the request interceptor and another the error handler, and a new ApiResponseConverter
 * becomes the default converter. The builder gets TokenRefreshInterceptor and its timeouts,
 * ComponentFactory becomes SmartRefreshLayout's default header and footer creator, and network
 * logging is switched off.
 */
package app.home

import java.util.concurrent.TimeUnit

import app.core.AppGlobals
import app.network.ApiResponseConverter
import app.network.TokenRefreshInterceptor
import app.service.AppServices

import com.scwang.smart.refresh.layout.SmartRefreshLayout

import okhttp3.OkHttpClient

object HttpClientInitializer : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        // AppServices ignores its type in interceptor and onError, so 5 and 6 change nothing on
        // these paths.
        AppGlobals.requestInterceptor = AppServices(5)
        AppGlobals.defaultConverter = ApiResponseConverter()
        AppGlobals.errorHandler = AppServices(6)
        
        builder.addInterceptor(TokenRefreshInterceptor())
        builder.connectTimeout(150, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        
        // Every list's default refresh header and footer.
        val factory = ComponentFactory(2)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(factory)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(factory)
        // The log tag is written back unchanged; only logging is switched off.
        val tag = AppGlobals.netLogTag
        AppGlobals.logEnabled = false
        AppGlobals.netLogTag = tag
    }
}
