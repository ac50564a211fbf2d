package app.home

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.SurfaceView

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AdPlaybackState
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Bundleable
import androidx.media3.common.ColorInfo
import androidx.media3.common.DebugViewProvider
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.HeartRating
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PercentageRating
import androidx.media3.common.PlaybackException
import androidx.media3.common.StreamKey

import com.teldatra.main.R

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

import dialog.LoadingDialog

/**
 * One class fills several unrelated callback roles; `type` picks which curve or Bundle decoder an
 * instance uses, so each instance is built for a single purpose.
 */
class ComponentFactory(val type: Int) :
    P1.c_2,
    P1.b,
    d1.a_2,
    Interpolator,
    Bundleable.Creator<Bundleable>,
    DebugViewProvider {

    /**
     * Types 3 to 8 choose a specific curve; every other type, including those used only for other
     * roles, falls back to Transition.b.
     */
    override fun getInterpolation(progress: Float): Float {
        return when (type) {
            3 -> Transition.a(progress)
            4 -> Transition.h(progress)
            5 -> Transition.f(progress)
            6 -> Transition.e(progress)
            7 -> Transition.c(progress)
            8 -> Transition.g(progress)
            else -> Transition.b(progress)
        }
    }

    /**
     * The title is read from the activity's resources at creation time, so it follows that
     * activity's current configuration.
     */
    override fun onCreate(activity: FragmentActivity): Dialog {
        val title = activity.getString(R.string.bubble_loading_title)
        val dialog = LoadingDialog(activity, R.style.BubbleDialog)
        dialog.title = title
        return dialog
    }

    override fun createRefreshFooter(context: Context, layout: M1.f_2): M1.c_2 {
        return ClassicsFooter(context, null)
    }

    override fun createRefreshHeader(context: Context, layout: M1.f_2): M1.d_2 {
        return MaterialHeader(context, null)
    }

    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView {
        return androidx.media3.common.b.a(width, height)
    }

    /**
     * Each type maps to one decoder; any unlisted type, including 14, builds a PlaybackException
     * from the bundle instead of failing.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (type) {
            10 -> AdPlaybackState.a(bundle)
            11 -> AdPlaybackState.AdGroup.a(bundle)
            12 -> AudioAttributes.a(bundle)
            13 -> ColorInfo.a(bundle)
            15 -> DeviceInfo.a(bundle)
            16 -> Format.a(bundle)
            17 -> HeartRating.b(bundle)
            18 -> MediaItem.a(bundle)
            19 -> MediaItem.AdsConfiguration.a(bundle)
            20 -> MediaItem.ClippingConfiguration.a(bundle)
            21 -> MediaItem.DrmConfiguration.a(bundle)
            22 -> MediaItem.LiveConfiguration.a(bundle)
            23 -> MediaItem.LocalConfiguration.a(bundle)
            24 -> StreamKey.fromBundle(bundle)
            25 -> MediaItem.RequestMetadata.a(bundle)
            26 -> MediaItem.SubtitleConfiguration.a(bundle)
            27 -> MediaMetadata.a(bundle)
            28 -> PercentageRating.b(bundle)
            else -> PlaybackException(bundle)
        }
    }
}
