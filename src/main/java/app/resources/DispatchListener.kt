package app.resources

import com.teldatra.main.R
import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.CueGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.navigation.fragment.NavHostFragment
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.android.material.navigation.NavigationBarView
import com.teldatra.dialogx.dialogs.TipDialog
import com.teldatra.dialogx.dialogs.WaitDialog
import com.teldatra.main.MainActivity
import com.teldatra.main.databinding.HomeFragmentLayoutBinding
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import com.teldatra.main.ui.home.HomeFragment
import app.actions.ResetPasswordAction
import app.analytics.Analytics
import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.dialog.MediaHelper
import app.util2.AppUtils
import app.window.WindowInsetsHandler
import toast.ToastConfig
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.teldatra.dialogx.interfaces.i_2

/**
 * 功能：事件分发监听器，统一多个监听器接口的实现
 * 通过 type 区分不同监听器类型，target 和 listener 携带上下文参数
 */
class DispatchListener(
    val type: Int,
    val target: Any?,
    val listener: Any?
) : NavigationBarView.OnItemSelectedListener,
    DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    i_2<WaitDialog>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    OnApplyWindowInsetsListener {

    // NavigationBarView.OnItemSelectedListener (type 0, the bottom tabs): app.resources.MainNavListener

    //region DefaultTrackSelector.TrackInfo.Factory — trackFormatSupport
    @Suppress("UNCHECKED_CAST")
    override fun create(text: Int, track: TrackGroup, trackType: IntArray): List<Nothing> {
        when (type) {
            // Both branches cast target to Parameters. Type 15 passes listener as IntArray?, all
            // other types as String?.
            15 -> return DefaultTrackSelector.c(
                target as DefaultTrackSelector.Parameters,
                listener as IntArray?,
                text,
                track,
                trackType
            ) as List<Nothing>
        }
        return DefaultTrackSelector.f(
            target as DefaultTrackSelector.Parameters,
            listener as String?,
            text,
            track,
            trackType
        ) as List<Nothing>
    }
    //endregion

    // PermissionCallback (types 2/3, the avatar's photo permissions): app.resources.PhotoPermissionListener

    //region i_2 — 弹窗回调
    @OptIn(ExperimentalStdlibApi::class)
    override fun run(dialog: WaitDialog) {
        val resetPwdDialog = target as ResetPwdDialog
        val pwdOne = listener as String
        val action = ResetPasswordAction(1, resetPwdDialog, pwdOne)
        // 同步发起重置密码的 PUT 请求
        val builder = FormRequestBuilder()
        builder.setUrl("/app-api/member/user/reset-password")
        builder.method = HttpMethod.PUT
        builder.setTag(null)
        action.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        // The KType tag tells the converter to produce a Boolean.
        RequestTags.tagType(builder.requestBuilder, typeOf<Boolean>())
        val request = builder.buildRequest()
        // execute() blocks the calling thread until the response arrives.
        val response = builder.client.newCall(request).execute()
        // Cancellation and NetException propagate unchanged; any other converter failure,
        // including a non-Boolean result failing the cast, becomes ConvertException.
        val succeeded = try {
            val converted: Any? = window.AppUtils.getRequestTagOrDefault(response.request)
                .onConvert(typeOf<Boolean>().javaType, response)
            converted as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
        // Both outcomes report "resetBtn" with status resetPwd; failure adds the error key. prv is
        // included only when non-null.
        if (succeeded) {
            val prv = resetPwdDialog.prv
            val map = LinkedHashMap<String, String>()
            if (prv != null) {
                map["prv"] = prv
            }
            map["status"] = "resetPwd"
            Analytics.veClick("resetBtn", map)
            TipDialog.a0(R.string.reset_pwd_success, 2)
        } else {
            val prv = resetPwdDialog.prv
            val map = LinkedHashMap<String, String>()
            if (prv != null) {
                map["prv"] = prv
            }
            map["status"] = "resetPwd"
            map["error"] = "pwdResetError"
            Analytics.veClick("resetBtn", map)
            TipDialog.a0(R.string.reset_pwd_failed, 4)
        }
    }
    //endregion

    //region ListenerSet.Event / IterationFinishedEvent — ExoPlayer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any?) {
        // The parameter shadows the property: this.listener is the event payload, listener the
        // AnalyticsListener being notified. Unlisted types fall to the TrackSelectionParameters
        // branch.
        when (type) {
            4 ->
                DefaultAnalyticsCollector.k0(
                    target as AnalyticsListener.EventTime,
                    this.listener as PlaybackParameters,
                    listener as AnalyticsListener
                )
            5 ->
                DefaultAnalyticsCollector.e(
                    target as AnalyticsListener.EventTime,
                    this.listener as Player.Commands,
                    listener as AnalyticsListener
                )
            7 ->
                DefaultAnalyticsCollector.g0(
                    target as AnalyticsListener.EventTime,
                    this.listener as AudioAttributes,
                    listener as AnalyticsListener
                )
            8 ->
                DefaultAnalyticsCollector.f(
                    target as AnalyticsListener.EventTime,
                    this.listener as Metadata,
                    listener as AnalyticsListener
                )
            9 ->
                DefaultAnalyticsCollector.N(
                    target as AnalyticsListener.EventTime,
                    this.listener as Tracks,
                    listener as AnalyticsListener
                )
            10 ->
                DefaultAnalyticsCollector.m(
                    target as AnalyticsListener.EventTime,
                    this.listener as List<Nothing>,
                    listener as AnalyticsListener
                )
            11 ->
                DefaultAnalyticsCollector.i0(
                    target as AnalyticsListener.EventTime,
                    this.listener as DeviceInfo,
                    listener as AnalyticsListener
                )
            12 ->
                DefaultAnalyticsCollector.t(
                    target as AnalyticsListener.EventTime,
                    this.listener as VideoSize,
                    listener as AnalyticsListener
                )
            13 ->
                DefaultAnalyticsCollector.k(
                    target as AnalyticsListener.EventTime,
                    this.listener as CueGroup,
                    listener as AnalyticsListener
                )
            else ->
                DefaultAnalyticsCollector.x(
                    target as AnalyticsListener.EventTime,
                    this.listener as TrackSelectionParameters,
                    listener as AnalyticsListener
                )
        }
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        // Here target must be the collector itself and this.listener the Player.
        DefaultAnalyticsCollector.A(
            target as DefaultAnalyticsCollector,
            this.listener as Player,
            listener as AnalyticsListener,
            flags
        )
    }
    //endregion

    //region OnApplyWindowInsetsListener
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val handler = target as WindowInsetsHandler
        // When disabled, insets pass through untouched.
        if (!handler.disabled) {
            handler.applyInsets(
                insets,
                ToastConfig(listener as ToastConfig)
            )
        }
        // Insets are returned unconsumed, so children still receive them.
        return insets
    }
    //endregion
}
