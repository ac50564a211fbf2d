package app.service

import E0.f_2

import K0.e_2

import U.d_2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.NetworkInfo
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity

import app.account2.UserSession
import app.glide.AppRequestManager
import app.lifecycle2.ActivityStack
import app.resources.DrawableResources

import com.airbnb.lottie.w_2
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.data.l_2
import com.bumptech.glide.manager.ConnectivityMonitor
import com.bumptech.glide.manager.ConnectivityMonitorFactory
import com.bumptech.glide.manager.DefaultConnectivityMonitor
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.manager.NullConnectivityMonitor
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.bumptech.glide.manager.h_2
import com.bumptech.glide.manager.n_2
import com.drake.net.exception.ResponseException
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.main.ui.dialogs.LoginDialog

import org.json.JSONException

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * `type` matters only where a method switches on it (parse, a(Any?), the RequestManager build);
 * other methods ignore it.
 */
class AppServices(val type: Int) :
    f_2,
    F.a_2,
    c1.d_2,
    d1.c_2,
    ImageEngine,
    e_2,
    c0.a_2,
    d2.a_2,
    n_2,
    com.bumptech.glide.b,
    l_2,
    Lifecycle,
    ConnectivityMonitorFactory,
    h_2,
    RequestManagerTreeNode,
    r2.a_2,
    f.b {

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var appContext: Context? = null

        @JvmField
        var identifierSupported: Boolean = false

        @JvmField
        var dbHelper: d_2? = null

        @JvmField
        var sqlThread: HandlerThread? = null

        @JvmField
        var sqlHandler: U.b? = null

        @JvmField
        var pendingIdentifier: String? = null

        @JvmField
        var identifier: String? = null

        @Volatile
        @JvmField
        var instance: AppServices? = null
        
        @SuppressLint("StaticFieldLeak")
        @Volatile
        @JvmField
        var sqlInstance: U.a_2? = null

        @JvmField
        var sharedServices: AppServices? = null

        @JvmField
        var reportClient: A.c_2? = null

        @JvmField
        var extraServices: AppServices? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        fun getInstance(context: Context): AppServices {
            // The two singletons are created independently: a call may find instance set and still
            // initialise only the SQL side.
            if (instance == null) {
                synchronized(AppServices::class.java) {
                    // The application context is kept rather than the caller's context, so no
                    // activity is held by this static field.
                    appContext = context.applicationContext
                    instance = AppServices(0)
                }
            }
            if (sqlInstance == null) {
                synchronized(AppServices::class.java) {
                    appContext = context.applicationContext
                    // The looper is read only after start(), because a HandlerThread has no looper
                    // before it runs.
                    sqlThread = HandlerThread("SqlWorkThread").apply { start() }
                    sqlHandler = U.b(sqlThread!!.looper)
                    val store = U.a_2(0)
                    store.b_3 = appContext
                    sqlInstance = store
                    // Support is checked once, when the SQL store is first created.
                    checkIdentifierSupport()
                }
            }
            return instance!!
        }

        // Posts the query to the worker thread and waits up to two seconds for its answer.
        @JvmStatic
        fun queryIdentifier(type: Int) {
            // wait releases the monitor on `lock`, so another thread synchronizing on it can
            // notify this caller while it waits.
            synchronized(lock) {
                val msg = sqlHandler!!.obtainMessage().apply {
                    what = 11
                    data = Bundle().apply {
                        putInt("type", type)
                        // For types 1 and 2 the bundle carries an "appid" key set explicitly to
                        // null.
                        if (type == 1 || type == 2) {
                            putString("appid", null)
                        }
                    }
                }
                sqlHandler!!.sendMessage(msg)
                
                val startTime = SystemClock.uptimeMillis()
                try {
                    (lock as java.lang.Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                
                // Success is judged by elapsed time alone: any return from wait before 2000 ms,
                // including after an interrupt, is treated as an answer.
                if (SystemClock.uptimeMillis() - startTime < 2000L) {
                    when (type) {
                        // Only type 0 keeps the result, moving it into identifier; the other types
                        // just clear pendingIdentifier, logging when nothing arrived.
                        0 -> {
                            identifier = pendingIdentifier
                            pendingIdentifier = null
                        }
                        1 -> {
                            if (pendingIdentifier != null) {
                                pendingIdentifier = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get vaid failed")
                            }
                        }
                        2 -> {
                            if (pendingIdentifier != null) {
                                pendingIdentifier = null
                            } else {
                                Log.e("VMS_IDLG_SDK_Client", "get aaid failed")
                            }
                            pendingIdentifier = null
                        }
                        4 -> pendingIdentifier = null
                    }
                } else {
                    Log.d("VMS_IDLG_SDK_Client", "query timeout")
                }
            }
        }

        @JvmStatic
        fun checkIdentifierSupport() {
            // Starting at "0" means a failed lookup leaves support false; only the property value
            // "1" enables it, so the "unknown" default also gives false.
            var result: String? = "0"
            try {
                try {
                    // SystemProperties is not public API, so it is reached by reflection.
                    val systemPropertiesClass = Class.forName("android.os.SystemProperties")
                    val method = systemPropertiesClass.getMethod("get", String::class.java, String::class.java)
                    result = method.invoke(systemPropertiesClass, "persist.sys.identifierid.supported", "unknown") as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (throwable: Throwable) {
            }
            identifierSupported = "1" == result
        }

        // Falls back to 16 when the network type cannot be resolved.
        @JvmStatic
        fun getNetworkType(context: Context?): Int {
            try {
                val applicationContext = context?.applicationContext
                val networkInfo = c0.b.b(2, 10L, TimeUnit.SECONDS, AppServices(12), c0.c_2(applicationContext, 1), false, 10L, TimeUnit.SECONDS, null, false) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == 0) {
                    val subtype = networkInfo.subtype
                    for (i in w_2.c(16)) {
                        val mappedSubtype = when (i) {
                            1 -> 0; 2 -> 1; 3 -> 2; 4 -> 4; 5 -> 5; 6 -> 6; 7 -> 12; 8 -> 8; 9 -> 3; 10 -> 13; 11 -> 11; 12 -> 9; 13 -> 10; 14 -> 15; 15 -> 20; 16 -> -1; else -> throw NullPointerException()
                        }
                        if (mappedSubtype == subtype) return i
                    }
                } else if (networkInfo != null && networkInfo.type == 1) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }
    }

    @Throws(InterruptedException::class)
    override fun a(request: D.b?): D.a_2? {
        // A null request is passed to the client as null rather than rejected.
        val internalRequest = if (request == null) null else {
            DataReportRequest().apply {
                os = request.a
                bizData = HashMap<String, String>().apply {
                    put("apdid", request.b)
                    put("apdidToken", request.c)
                    put("umidToken", request.d)
                    put("dynamicKey", request.e)
                }
                deviceData = request.f
                rpcVersion = request.g
                bizType = "1"
            }
        }
        
        val result: DataReportResult? = reportClient!!.a(internalRequest)
        // Null is returned when the client gives no result; otherwise a and b default to false and
        // "" until the result fills them.
        var response: D.a_2? = null
        val report = D.a_2()
        report.a = false
        report.b = ""
        report.k = ""
        if (result != null) {
            report.a = result.success
            report.b = result.resultCode
            val data = result.resultData
            if (data != null) {
                report.c = data["apdid"]
                report.d = data["apdidToken"]
                report.g = data["dynamicKey"]
                report.h = data["timeInterval"]
                report.i = data["webrtcUrl"]
                report.j = ""
                val drmSwitch = data["drmSwitch"]
                // e and f take the first and third characters, e.g. "1,0" gives e = "1" and f =
                // "0"; a shorter string leaves them unset.
                if (R.b.i(drmSwitch)) {
                    if (drmSwitch!!.length > 0) report.e = "" + drmSwitch[0]
                    if (drmSwitch.length >= 3) report.f = "" + drmSwitch[2]
                }
                // k stays "" unless the key exists; a key present with a null value still
                // overwrites it.
                if (data.containsKey("apse_degrade")) {
                    report.k = data["apse_degrade"]
                }
            }
            response = report
        }
        return response
    }

    override fun attachHover(view: View) {
        ViewCompat.setElevation(view, 10.0f)
    }

    override fun build(context: Context, listener: com.bumptech.glide.manager.a_2): ConnectivityMonitor {
        // 0 is PERMISSION_GRANTED and 3 is Log.DEBUG; without the permission a
        // NullConnectivityMonitor is returned instead of registering for network changes.
        val hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            val message = if (hasPermission) "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" else "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor"
            Log.d("ConnectivityMonitor", message)
        }
        return if (hasPermission) DefaultConnectivityMonitor(context, listener) else NullConnectivityMonitor()
    }

    override fun detachHover(view: View) {
        ViewCompat.setElevation(view, 0.0f)
    }

    override fun getActivity(activity: Activity) {
        BaseDialog.updateActivity(activity)
    }

    override fun getCurrentKeyframe(): p.a_2 {
        throw IllegalStateException("not implemented")
    }

    override fun getDescendants(): Set<RequestManager> = Collections.emptySet()
    override fun getEndProgress(): Float = 1.0f
    override fun getStartDelayProgress(): Float = 0.0f

    override fun interceptor(request: f1.a_2) {
        // The token is read on every request, so a refreshed token applies to the next call;
        // tenant-id is always "1".
        val auth = "Bearer ${UserSession.getAccessToken()}"
        request.d.addHeader("Authorization", auth)
        request.d.addHeader("tenant-id", "1")
    }

    override fun isCachedValueEnabled(input: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): Boolean = true

    override fun isValueChanged(value: Float): Boolean = false

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Album covers are sized 180×180 and grid images 200×200.
            Glide.with(context).b().load(url).override(180, 180).x().E(r0.h_2(), r0.z_2(8)).q(DrawableResources.icon_picture_fill).into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(200, 200).c().q(DrawableResources.icon_picture_fill).into(imageView)
        }
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    @Throws(JSONException::class)
    override fun logCollect(tag: String): Boolean {
        return reportClient!!.logCollect(tag)
    }

    override fun onError(error: Throwable) {
        // The login dialog opens only for a 401, with no logged-in user and a FragmentActivity at
        // the top of the stack.
        if (error is ResponseException && error.tag == 401) {
            val activity = ActivityStack.activities.last()
            if (activity != null && !UserSession.isLoggedIn() && activity is FragmentActivity) {
                LoginDialog().show(activity.supportFragmentManager, "login_dialog")
            }
        }
    }

    override fun parse(strategy: String?, clazz: Any?, type: a2.a_2): Any? {
        return when (this.type) {
            15 -> null
            16 -> null
            17 -> null
            else -> null
        }
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).o()
        }
    }

    override fun registerSelf(activity: Activity) {}

    override fun removeListener(listener: LifecycleListener) {}

    override fun reset(param: Any?) {}

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).p()
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, width: Int, height: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).override(width, height).into(imageView)
        }
    }

    /**
     * Listeners are started at once and never stopped: removeListener is empty.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * The result says whether param has the accepted type: NetworkInfo for type 12, String
     * otherwise; null is accepted for every type.
     */
    override fun a(param: Any?): Any {
        return when (this.type) {
            11 -> param is String || param == null
            12 -> param is NetworkInfo || param == null
            13 -> param is String || param == null
            else -> param is String || param == null
        }
    }

    override fun build(): z0.e_2 = z0.e_2()

    @Throws(IOException::class)
    override fun build(url: URL): HttpURLConnection = url.openConnection() as HttpURLConnection

    override fun build(glide: Glide, lifecycle: Lifecycle, treeNode: RequestManagerTreeNode, context: Context): RequestManager {
        return when (this.type) {
            // Only type 19 builds the app's own request manager.
            19 -> AppRequestManager(glide, lifecycle, treeNode, context)
            else -> RequestManager(glide, lifecycle, treeNode, context)
        }
    }
}
