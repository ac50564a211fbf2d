/*
 * Implements AnalyticsService on the Umeng SDK. preInit and tureInit set up UMConfigure with
 * APPKEY and the channel. The other methods pass events and page starts and ends straight to
 * MobclickAgent.
 */
package app.analytics.umeng

import android.content.Context
import app.analytics.AnalyticsService
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class UmengAnalytics : AnalyticsService {

    companion object {
        const val APPKEY = "UMENG_APPKEY_PLACEHOLDER"
    }

    /**
     * Reads the SDK's global flag, which is the same flag that Analytics.isEnabled checks.
     */
    override val isInit get() = UMConfigure.isInit

    override fun preInit(context: Context, channel: String, appId: Long) {
        UMConfigure.setLogEnabled(false)
        UMConfigure.preInit(context, APPKEY, channel)
    }

    override fun tureInit(context: Context, channel: String, appId: Long) {
        UMConfigure.init(context, APPKEY, channel, 1, "")
        // Page collection mode is set only after init has been called.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    override fun onEvent(context: Context, eventName: String, eventMap: LinkedHashMap<String, Any?>?) {
        MobclickAgent.onEventObject(context, eventName, eventMap)
    }

    override fun onPageStart(viewName: String) {
        MobclickAgent.onPageStart(viewName)
    }

    override fun onPageEnd(viewName: String) {
        MobclickAgent.onPageEnd(viewName)
    }

}
