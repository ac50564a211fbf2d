package app.analytics

import app.bootstrap.InitTask
import app.context.AppContext
import app.event.InjectEvent
import app.log.DebugLog
import app.memcache.CacheKey
import app.memcache.EmptyFunction0
import app.memcache.MemoryCacheHolder
import app.memcache.NoCache
import app.memcache.Singleton
import app.router.AppScheduler
import app.router.Router
import com.bumptech.glide.e_2
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async

object Analytics {
    // Provider lookup: memory cache first, then the custom interceptors, then the regular ones
    val impl: AnalyticsService? = run {
        val clazz = AnalyticsService::class.java
        val params = arrayOf<Any?>()
        val routerInject = Router.routerInject
        var paramText = ""
        for (param in params) {
            paramText = "$paramText$param, "
        }
        val providerDescription = "$clazz.provider($paramText)"
        AppScheduler.execute(InitTask(InjectEvent(), 8))

        val cache = MemoryCacheHolder.cache
        val key = CacheKey(*params)
        // The key has no arguments, so all lookups share one entry. The singleton cache is checked
        // first, then the instance cache, then a pending instance.
        var instance: Any? = cache.singletonCache[key]
        if (instance == null) {
            instance = cache.instanceCache[key]
            if (instance == null) {
                // Removing under the pendingCache lock hands a pending instance to one caller
                // only. That instance then moves into instanceCache.
                synchronized(cache.pendingCache) {
                    instance = cache.pendingCache.remove(key)
                }
                if (instance != null) {
                    cache.instanceCache[key] = instance
                }
            }
        }
        if (instance == null) {
            // Interceptors in b are tried before those in a, and the first non-null result wins.
            for (interceptor in routerInject.b) {
                instance = interceptor.interception(clazz, *params)
                if (instance != null) {
                    DebugLog.debug(
                        "RouterInject",
                        "mCustomInterceptors::===$clazz===${instance.javaClass.simpleName}${instance.hashCode()}",
                        EmptyFunction0.INSTANCE
                    )
                    break
                }
            }
            if (instance == null) {
                for (interceptor in routerInject.a) {
                    instance = interceptor.interception(clazz, *params)
                    if (instance != null) {
                        DebugLog.debug(
                            "RouterInject",
                            "interception::===$clazz===${instance.javaClass.simpleName}${instance.hashCode()}",
                            EmptyFunction0.INSTANCE
                        )
                        break
                    }
                }
            }
            if (instance != null) {
                // @Singleton results go to singletonCache, and @NoCache results are not stored.
                // Anything else goes to instanceCache.
                if (clazz.isAnnotationPresent(Singleton::class.java)) {
                    cache.singletonCache[key] = instance
                } else if (!clazz.isAnnotationPresent(NoCache::class.java)) {
                    cache.instanceCache[key] = instance
                }
            }
        }
        instance as AnalyticsService?
    }
    val isEnabled: Boolean
        get() = impl != null && UMConfigure.isInit
    val scope = MainScope()
    fun sendEvent(eventName: String, eventMap: LinkedHashMap<String, Any?>?) {
        // Runs on IO without waiting, and the returned Deferred is never awaited.
        scope.async(Dispatchers.IO) {
            impl?.onEvent(AppContext.getContext(), eventName, eventMap)
            e_2.c("Stats", "onEvent() $eventName $eventMap")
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
        // Writes into the caller's map and replaces any existing "pve" value.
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
