/*
 * Lets one object stand in for many single-method callback interfaces from OkHttp, Media3 and
 * AndroidX. The overrides cast target to the one type each needs and forward their arguments to a
 * matching call. The casts are only checked when they run, so an instance works only through the
 * interface whose type its target actually holds, and most other methods fail at their cast with
 * ClassCastException. Only run(dialog) and invoke(listener) read kind, which lets several branches
 * share one override.
 */
package wrap

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.view.Display
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import app.me.actions.CatchHandlers
import app.me.actions.LogoutTask
import app.me.actions.SaveUserInfoCoroutine
import app.resources.ViewIdResources
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.main.ui.me.EditUserFragment
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.ui.video.MyVideoFragment
import flags.AppFlags
import app.coroutine.CoroutineLauncher
import java.io.File
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import app.router.RouteBuilder

// Wrapper class to mimick a lambda expression.
// `kind` selects the branch taken in invoke(listener) and run(dialog).
class ForwardingHandler(val target: Any, val kind: Int) :
    EventListener.Factory,
    EventSource.Factory,
    DialogXRunnable<WaitDialog>,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    ListenerSet.Event<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    r1.o_2<Any?, Any?>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    n1.AppLog,
    Toolbar.OnMenuItemClickListener,
    l.AppLog<Track?, Track?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation {

    /**
     * Used for FLAC seeking: the stream metadata turns the microsecond time into a sample number,
     * so target must be FlacStreamMetadata.
     */
    public override fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * Passes the EventListener held in target, together with the call, to Util.a and returns its
     * result.
     */
    public override fun create(call: Call): EventListener = Util.a(target as EventListener, call)

    /**
     * Returns whatever the extractor's modifyTrack gives for the track, null included; target must
     * be a FragmentedMp4Extractor.
     */
    public override fun apply(track: Track?): Track? {
        return (target as FragmentedMp4Extractor).modifyTrack(track)
    }

    /**
     * target must be the View that received the committed content; the result of
     * InputConnectionCompat.a is returned as the handled flag.
     */
    public override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(
            target as View, inputContentInfo, flags, opts
        )
    }

    /**
     * display can be null and is passed on unchanged, together with the helper held in target.
     */
    public override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(
            target as VideoFrameReleaseHelper, display
        )
    }

    /**
     * target must be a RandomTrackSelection.Factory; the definition is forwarded with it.
     */
    public override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(
            target as RandomTrackSelection.Factory, definition
        )
    }

    /**
     * Satisfies EventSource.Factory by handing the OkHttpClient in target, the request and the
     * listener to EventSources.a.
     */
    public override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.a(
            target as OkHttpClient, request, listener
        )
    }

    /**
     * kind 2 saves user info and shows a toast on failure; kind 3 logs out. (Kind 4, the pay
     * "processing" follow-up, is app.pay.point.PayProcessingHandler.)
     */
    public override fun run(dialog: WaitDialog) {
        // Kinds other than 2 and 3 fall through and do nothing.
        when (kind) {
            2 -> {
                val fragment = target as EditUserFragment
                // The save runs in a launched coroutine, so run returns at once; failures go to
                // the handler given to onError.
                CoroutineLauncher.launch { SaveUserInfoCoroutine(fragment).save(this) }.onError(CatchHandlers.TOAST_EDIT_FAILED)
            }
            3 -> {
                val fragment = target as MeFragment
                // Logout also runs in a launched coroutine that receives the fragment, so run
                // returns before it finishes.
                CoroutineLauncher.launch { LogoutTask(this, fragment) }
            }
        }
    }

    public override fun onMenuItemClick(item: MenuItem?): Boolean {
        val handled: Boolean
        val fragment: MyVideoFragment = target as MyVideoFragment
        // item!! throws NullPointerException on a null item; only the settings entry is handled,
        // and every other id returns false.
        if (item!!.itemId == ViewIdResources.my_menu_setting) {
            // the value is not used; only the flag is read
            AppFlags.enabled
            // Navigates to the route /me/activity/base, using the fragment for the navigation
            // call.
            RouteBuilder("/me/activity/base").navigation(fragment)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    /**
     * target must be a String, passed with the input fraction v to Transition.d.
     */
    public override fun getInterpolation(v: Float): Float {
        return Transition.d(
            target as String, v
        )
    }

    public override fun getCacheDir(): File {
        // The cache folder is the lottie_network_cache child of target's cache dir; constructing
        // the File does not create the folder on disk.
        return File((target as Context).cacheDir, "lottie_network_cache")
    }

    /**
     * target is cast to r1.s_2 without checking its type argument, then passed with input to
     * SimpleBasePlayer.n.
     */
    public override fun apply(input: Any?): r1.s_2<Any?> {
        return SimpleBasePlayer.n(target as r1.s_2<Any?>, input)
    }

    /**
     * target must be the BottomSheetDragHandleView; the returned Boolean becomes the accessibility
     * command's handled result.
     */
    public override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = BottomSheetDragHandleView.a(
        target as BottomSheetDragHandleView, view, arguments
    )

    public override fun invoke(listener: Any) {
        when (kind) {
            // Kind 7 treats target as Tracks and any other kind treats it as MediaMetadata, so a
            // mismatched kind throws ClassCastException; the listener must be a Player.Listener.
            7 -> SimpleBasePlayer.F((target as Tracks), listener as Player.Listener)
            else -> SimpleBasePlayer.g0((target as MediaMetadata), listener as Player.Listener)
        }
    }

    public override fun invoke(listener: Any, eventFlags: FlagSet) {
        // Called after a round of events; eventFlags carry the events of that round and are passed
        // on with the player held in target.
        SimpleBasePlayer.t((target as SimpleBasePlayer), listener as Player.Listener, eventFlags)
    }

    public override fun run(canvas: Canvas) {
        // target must be a MaskableFrameLayout; the canvas is handed to MaskableFrameLayout.b
        // together with it.
        MaskableFrameLayout.b(
            target as MaskableFrameLayout, canvas
        )
    }
}
