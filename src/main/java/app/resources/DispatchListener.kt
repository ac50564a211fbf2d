/*
 * Each interface method reads the constructor's type and casts target and listener to the argument
 * types of one static helper on DefaultTrackSelector or DefaultAnalyticsCollector, then forwards
 * the call. This lets one class serve many small callbacks. The insets callback ignores type; it
 * uses target as a WindowInsetsHandler and listener as a ToastConfig. Whoever builds an instance
 * must pair type with objects of the matching classes, or the casts throw ClassCastException when
 * the callback fires.
 */
package app.resources

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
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
import app.window.WindowInsetsHandler
import toast.ToastConfig

/**
 * 功能：事件分发监听器，统一多个监听器接口的实现
 * 通过 type 区分不同监听器类型，target 和 listener 携带上下文参数
 */
class DispatchListener(
    val type: Int,
    val target: Any?,
    val listener: Any?
) : DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    ListenerSet.Event<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    OnApplyWindowInsetsListener {

    // NavigationBarView.OnItemSelectedListener (type 0, the bottom tabs): app.resources.MainNavListener

    //region DefaultTrackSelector.TrackInfo.Factory — trackFormatSupport
    @Suppress("UNCHECKED_CAST")
    override fun create(text: Int, track: TrackGroup, trackType: IntArray): List<Nothing> {
        // Type 15 passes listener as an IntArray to c. Every other type falls through to f with
        // listener as a String. Both results are cast to List<Nothing> to fit the Factory<Nothing>
        // signature.
        when (type) {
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

    // i_2 (type 1, the reset-password wait dialog): app.dialogs.ResetPwdSubmit

    //region ListenerSet.Event / IterationFinishedEvent — ExoPlayer
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: Any?) {
        // The parameter named listener hides the property. So this.listener is the value given to
        // the constructor, and the bare listener is the AnalyticsListener being visited. Each type
        // selects the class this.listener is cast to.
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
            // The cast to List<Nothing> is unchecked, so the list's elements are not checked at
            // this point.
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
            // Type 13 is the last listed case. Any other type, such as 6 or 14, reaches x and
            // needs a TrackSelectionParameters in this.listener.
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

    /**
     * This form ignores type entirely: target must be a DefaultAnalyticsCollector and
     * this.listener a Player, and the FlagSet is passed to A unchanged.
     */
    override fun invoke(listener: Any?, flags: FlagSet) {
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
        // When the handler is disabled nothing is applied, but the insets are still returned to
        // the caller.
        if (!handler.disabled) {
            // applyInsets receives a new ToastConfig built from the carried one, not the carried
            // object itself.
            handler.applyInsets(
                insets,
                ToastConfig(listener as ToastConfig)
            )
        }
        // The received insets are returned unchanged in both branches, so this listener never
        // changes what the caller gets back.
        return insets
    }
    //endregion
}
