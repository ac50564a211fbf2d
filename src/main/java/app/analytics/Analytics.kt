/*
 * Supplies UmengAnalytics as the AnalyticsService through an injector interceptor, resolves that
 * service once, and sends events to it on the IO dispatcher. The ve* helpers drop events unless
 * the service resolved and the SDK reports init. They then add the "pve" key and call sendEvent.
 */
package app.analytics

import android.content.Context
import app.analytics.umeng.UmengAnalytics
import app.context.AppContext
import com.bumptech.glide.AppLog
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async

object Analytics {
    // Provider lookup through TheRouter's injector: UmengAnalytics is registered as the provider
    val impl: AnalyticsService? = run {
        // The interceptor is added inside the same initializer just before the get call, so that
        // lookup can already be answered by it.
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == AnalyticsService::class.java) UmengAnalytics() as T else null

            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
        TheRouter.get(AnalyticsService::class.java)
    }
    /**
     * sendEvent does not check this flag, so only the ve* helpers skip events sent before the SDK
     * finishes init.
     */
    val isEnabled: Boolean
        get() = impl != null && UMConfigure.isInit
    val scope = MainScope()
    fun sendEvent(eventName: String, eventMap: LinkedHashMap<String, Any?>?) {
        // The Deferred is dropped, so callers return at once and never wait for the event to be
        // sent.
        scope.async(Dispatchers.IO) {
            impl?.onEvent(AppContext.getContext(), eventName, eventMap)
            AppLog.info("Stats", "onEvent() $eventName $eventMap")
        }
    }

    fun veShow(pve: String) {
        if (!isEnabled) return
        sendEvent("veShow", LinkedHashMap<String, Any?>().apply {
            put("pve", pve)
        })
    }

    fun veShow(pve: String, other: LinkedHashMap<String, Any?>) {
        if (!isEnabled) return
        // This changes the caller's map, and any "pve" entry already in it is replaced.
        other.put("pve", pve)
        sendEvent("veShow", other)
    }

    fun veClick(pve: String) {
        if (!isEnabled) return
        sendEvent("veClick", LinkedHashMap<String, Any?>().apply {
            put("pve", pve)
        })
    }

    fun veClick(pve: String, other: LinkedHashMap<String, Any?>) {
        if (!isEnabled) return
        other.put("pve", pve)
        sendEvent("veClick", other)
    }

}
