/*
 * Backs the app's network hooks: interceptor adds a bearer token and a tenant header to each
 * request, and onError opens a login dialog on a 401 response. UserSession supplies the token and
 * the login state, and ActivityStack supplies the top activity. The Glide Lifecycle and tree-node
 * members are stubs: listeners start at once, and there are no descendants.
 */
package app.service

import android.app.Activity
import android.net.NetworkInfo
import android.view.View

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import app.account2.UserSession
import app.interceptor.InterceptorSlot
import app.lifecycle2.ActivityStack
import app.request.RequestBuilder
import com.teldatra.main.ui.dialogs.LoginDialog

import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.drake.net.exception.ResponseException

import net.gardanex.ErrorCallback

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections

/**
 * `type` matters only where a method switches on it (acceptsType(Any?)); other methods ignore it.
 */
class AppServices(val type: Int) :
    InterceptorSlot,
    ErrorCallback,
    Lifecycle,
    RequestManagerTreeNode {

    fun attachHover(view: View) {
        ViewCompat.setElevation(view, 10.0f)
    }

    fun detachHover(view: View) {
        ViewCompat.setElevation(view, 0.0f)
    }

    override fun getDescendants(): Set<RequestManager> = Collections.emptySet()
    fun getEndProgress(): Float = 1.0f
    fun getStartDelayProgress(): Float = 0.0f

    override fun interceptor(request: RequestBuilder) {
        val auth = "Bearer ${UserSession.getAccessToken()}"
        request.requestBuilder.addHeader("Authorization", auth)
        request.requestBuilder.addHeader("tenant-id", "1")
    }

    fun isEmpty(): Boolean = true

    fun isValueChanged(value: Float): Boolean = false

    override fun onError(error: Throwable) {
        // Only a ResponseException tagged 401 is handled, and every other error is dropped. The
        // dialog opens only if the top activity is a FragmentActivity and no user is logged in.
        if (error is ResponseException && error.tag == 401) {
            val activity = ActivityStack.activities.lastOrNull()
            if (activity != null && !UserSession.isLoggedIn() && activity is FragmentActivity) {
                LoginDialog().show(activity.supportFragmentManager, "login_dialog")
            }
        }
    }

    fun registerSelf(activity: Activity) {}

    override fun removeListener(listener: LifecycleListener) {}

    fun reset(param: Any?) {}

    override fun addListener(listener: LifecycleListener) {
        // A listener is started as soon as it is added and is never stopped, because
        // removeListener does nothing.
        listener.onStart()
    }

    fun acceptsType(param: Any?): Any {
        return when (this.type) {
            // Each type except 12 accepts a String or null; type 12 accepts a NetworkInfo or null
            // instead.
            11 -> param is String || param == null
            12 -> param is NetworkInfo || param == null
            13 -> param is String || param == null
            else -> param is String || param == null
        }
    }

    /**
     * The cast throws ClassCastException when the URL's scheme does not give an HttpURLConnection,
     * for example a file: URL.
     */
    @Throws(IOException::class)
    fun build(url: URL): HttpURLConnection = url.openConnection() as HttpURLConnection

}
