/*
 * Shows a modal dialog with a text line and an endlessly spinning image. The view is built once in
 * onCreate, and the spin animation runs only between onStart and onStop. The spin comes from
 * animating the level of the image's RotateDrawable background. show can be called from any thread
 * because calls made off the main thread are re-posted to the main looper.
 */
package dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.RotateDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import app.permission.BlockRunnable
import com.teldatra.main.R.layout as LayoutRes
import com.teldatra.main.R.id as ViewIds
import java.util.concurrent.TimeUnit

/**
 * 加载中对话框
 */
public class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Read only once in onCreate, so it must be set before the first show; later changes do not
     * update the title.
     */
    public var message: String? = null

    /** The spinning loader, stopped while the dialog is not shown. */
    private var objectAnimator: ObjectAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.layout_bubble_dialog)

        val tvTitle = findViewById<TextView>(ViewIds.tv_title)
        tvTitle?.text = message

        val ivLoading = findViewById<ImageView>(ViewIds.iv_loading)
        val ivLoadingDrawable = ivLoading.background
        // A RotateDrawable maps levels 0 to 10000 onto its whole from-to angle range, so this
        // makes one full sweep every 2 seconds at constant speed; the cast throws if iv_loading's
        // background is not a RotateDrawable.
        val objectAnimator = ObjectAnimator.ofInt(ivLoadingDrawable as RotateDrawable, "level", 0, 10000)
        objectAnimator.duration = TimeUnit.SECONDS.toMillis(2)
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()
        this.objectAnimator = objectAnimator
    }

    override fun onStart() {
        super.onStart()
        objectAnimator?.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here keeps the infinite animator from running while the dialog is hidden;
        // onStart starts it again on the next show.
        objectAnimator?.cancel()
    }

    override fun show() {
        when {
            Looper.myLooper() == Looper.getMainLooper() -> {
                super.show()
            }
            else -> {
                // Off the main thread, the show is only queued on the main looper, so this returns
                // before the dialog appears.
                Handler(Looper.getMainLooper()).post(BlockRunnable({ super.show() }, 1))
            }
        }
    }


}
