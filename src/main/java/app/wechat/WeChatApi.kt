/*
 * Holds one lazily created WeChat API object for the process, built from the application context.
 */
package app.wechat

import app.context.AppContext
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The WeChat OpenSDK entry, created on first use (no app id is configured in this tree). */
object WeChatApi {
    val apiLazy: Lazy<IWXAPI> = lazy { WXAPIFactory.createWXAPI(AppContext.app, null, true) }
}
