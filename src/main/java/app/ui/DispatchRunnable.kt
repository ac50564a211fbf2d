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
import com.alipay.sdk.app.PayTask
import com.drake.brv.BindingAdapter
import com.teldatra.dialogx.dialogs.TipDialog
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel
import app.resources.StringResources
import app.pay.point.PayResultCallback
import wrap.ForwardingHandler
import pay.serializer.PayDisplayModel
import media.CompletionTarget
import media.DisplayListener
import media.PlayerState

/**
 * One Runnable whose action is picked by kind. The three slots are cast per kind, so a slot of the
 * wrong type fails with ClassCastException only when run() is called.
 */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Runnable {

    /**
     * Fixes kind to 4. The arguments arrive as first, third, second, so the Runnable goes into the
     * third slot.
     */
    constructor(first: CompletionTarget, third: Runnable, second: Any?) : this(first, second, 4, third)

    override fun run() {
        when (kind) {
            0 -> {
                val result = first as DiffUtil.DiffResult
                val adapter = second as BindingAdapter
                val callback = third as Runnable?
                result.dispatchUpdatesTo(adapter)
                // Runs only after the diff has been dispatched to the adapter, so the callback
                // sees the updated items.
                callback?.run()
            }
            1 -> {
                val paddingView = second as View
                // A missing view counts as zero width.
                val startView = first as View?
                val endView = third as View?
                val startWidth = startView?.width ?: 0
                val endWidth = endView?.width ?: 0
                // Adds to the existing padding instead of replacing it. For example, paddingStart
                // 8 with a start view 40 wide becomes 48, and a second run would make it 88.
                paddingView.setPaddingRelative(
                    paddingView.paddingStart + startWidth,
                    paddingView.paddingTop,
                    paddingView.paddingEnd + endWidth,
                    paddingView.paddingBottom
                )
            }
            2 -> {
                val fragment = first as PointFragment
                val payModel = second as PayDisplayModel
                val callback = third as PayPackageModel
                // payV2 returns a map of result fields. Only resultStatus is used.
                val result = PayTask(fragment.activity).payV2(payModel.displayContent, true)
                var resultStatus: String? = null
                // A null map leaves resultStatus null.
                result?.entries?.forEach { (key, value) ->
                    when (key) {
                        "resultStatus" -> resultStatus = value
                        "result", "memo" -> {
                            // no-op
                        }
                    }
                }
                if (resultStatus != null) {
                    // Only the success case and the 8000/6004 case attach a follow-up handler. The
                    // other codes only show a tip.
                    when (resultStatus) {
                        "9000" -> TipDialog.a0(StringResources.pay_success, 2).U(PayResultCallback(fragment, callback))
                        "8000", "6004" -> TipDialog.a0(StringResources.pay_processing, 2)
                            .U(ForwardingHandler(fragment, 4))
                        "5000", "6001" -> TipDialog.a0(StringResources.pay_fast, 4)
                        "6002" -> TipDialog.a0(StringResources.pay_net_gardanex, 4)
                        else -> TipDialog.a0(StringResources.pay_faile, 4)
                    }
                } else {
                    // Reached when the map is null or has no resultStatus entry. It shows the same
                    // failure tip as an unknown code.
                    TipDialog.a0(StringResources.pay_faile, 4)
                }
            }
            3 -> {
                // Kinds 3 to 8 forward the three slots unchanged. Each slot may be null.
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
                // Any kind not matched above, including negative values, ends up here.
                val eventDispatcher = first as VideoRendererEventListener.EventDispatcher?
                val format = second as Format?
                val decoderReuseEvaluation = third as DecoderReuseEvaluation?
                VideoRendererEventListener.EventDispatcher.h(eventDispatcher, format, decoderReuseEvaluation)
            }
        }
    }
}
