/*
 * Packs one deferred call into a Runnable. Kind selects a branch that casts the three untyped
 * slots and then does one of three things: applies a list diff to a BindingAdapter, widens a
 * view's padding, or forwards the slots to a static helper on Util or on a media3 event
 * dispatcher. Kind 2 has no branch of its own, so it and any other unlisted kind reach the final
 * video-renderer branch.
 */
package app.ui

import androidx.media3.common.Format
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import androidx.recyclerview.widget.DiffUtil
import android.view.View
import com.drake.brv.BindingAdapter
import media.CompletionTarget
import media.DisplayListener
import media.PlayerState

/**
 * One Runnable whose action is picked by kind. The three slots are cast per kind, so a slot of the
 * wrong type fails with ClassCastException only when run() is called. (The Alipay result, once
 * kind 2, is app.pay.point.PayTaskRunnable.)
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Runnable {

    /**
     * Fixes kind at 4 and takes the slots in the order first, third, second, which matches how the
     * kind 4 branch reads them.
     */
    constructor(first: CompletionTarget, third: Runnable, second: Any?) : this(first, second, 4, third)

    override fun run() {
        when (kind) {
            0 -> {
                // Applies the computed diff to the adapter and then runs the optional callback.
                // First and second must be non-null here, but a null third only skips the
                // callback.
                val result = first as DiffUtil.DiffResult
                val adapter = second as BindingAdapter
                val callback = third as Runnable?
                result.dispatchUpdatesTo(adapter)
                callback?.run()
            }
            1 -> {
                // Grows the padding by the widths of the neighbouring views. With paddingStart 16
                // and a start view 48 wide, the start padding becomes 64. A missing view adds 0,
                // and each run adds again on top of the current padding.
                val paddingView = second as View
                val startView = first as View?
                val endView = third as View?
                val startWidth = startView?.width ?: 0
                val endWidth = endView?.width ?: 0
                paddingView.setPaddingRelative(
                    paddingView.paddingStart + startWidth,
                    paddingView.paddingTop,
                    paddingView.paddingEnd + endWidth,
                    paddingView.paddingBottom
                )
            }
            3 -> {
                // From here on every cast is nullable, so null slots reach the helper unchanged
                // and only a slot of the wrong type fails.
                val state = first as PlayerState?
                val player = second as CompletionTarget?
                val listener = third as DisplayListener?
                Util.c(state, player, listener)
            }
            4 -> {
                val target = first as CompletionTarget?
                val callback = third as Runnable?
                Util.a(target, callback, second)
            }
            5 -> {
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher?
                val format = second as Format?
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                AudioRendererEventListener.EventDispatcher.g(eventDispatcher, format, decoderReuseEvaluation)
            }
            6 -> {
                val eventDispatcher = first as DrmSessionEventListener.EventDispatcher?
                val listener = second as DrmSessionEventListener?
                val exception = third as Exception?
                DrmSessionEventListener.EventDispatcher.e(eventDispatcher, listener, exception)
            }
            7 -> {
                val eventDispatcher = first as MediaSourceEventListener.EventDispatcher?
                val listener = second as MediaSourceEventListener?
                val mediaLoadData = third as MediaLoadData?
                MediaSourceEventListener.EventDispatcher.e(eventDispatcher, listener, mediaLoadData)
            }
            else -> {
                val eventDispatcher = first as VideoRendererEventListener.EventDispatcher?
                val format = second as Format?
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                VideoRendererEventListener.EventDispatcher.h(eventDispatcher, format, decoderReuseEvaluation)
            }
        }
    }
}
