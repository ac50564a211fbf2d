/*
 * Contract for the analytics provider: a ready flag, two setup stages taking a channel and an app
 * id, named events with optional ordered parameters, and page start and end.
 */
package app.analytics

import android.content.Context

/** The analytics provider: pre-init before consent, full init after, events and page views. */
interface AnalyticsService {
    val isInit: Boolean

    fun preInit(context: Context, channel: String, appId: Long)

    fun tureInit(context: Context, channel: String, appId: Long)

    fun onEvent(context: Context, eventName: String, eventMap: LinkedHashMap<String, Any?>?)

    fun onPageStart(viewName: String)

    fun onPageEnd(viewName: String)
}
