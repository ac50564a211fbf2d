/*
 * Keeps two matrices on an ImageView. The base matrix fits the drawable into the padded view, the
 * supplementary matrix holds the user's zoom and pan, and their product is set as the image
 * matrix. Touch events go to the scale-drag and gesture detectors, which call back into
 * onGestureListener to change the supplementary matrix. Every change passes through
 * checkAndDisplayMatrix, which centres or clamps the image before it is shown. A change of layout
 * bounds refits the image and resets the zoom.
 */
package app.gesture

import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.ImageView
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Makes an ImageView zoomable (PhotoView's attacher): pinch and double-tap zoom between minScale
 * and maxScale, drag and fling while zoomed, the image fitted and centred in the view. The touch
 * pieces are ScaleDragDetector (with ScaleListener), GestureListener and DoubleTapListener; the
 * animations are ZoomRunnable and FlingRunnable.
 */
class PhotoViewAttacher(val imageView: ImageView) : View.OnTouchListener, View.OnLayoutChangeListener {

    /**
     * The limits apply to the supplementary matrix only, so 1 means the fitted size; setScale
     * rejects any target outside minScale to maxScale.
     */
    var minScale = 1f
    var midScale = 1.75f
    var maxScale = 3f
    var zoomDuration = 200
    var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    var onClickListener: View.OnClickListener? = null
    var onLongClickListener: View.OnLongClickListener? = null

    /** Fits the drawable into the view. */
    private val baseMatrix = Matrix()
    /**
     * Reusable output of getDrawMatrix: every caller gets this same instance, and its contents
     * change on the next call.
     */
    private val drawMatrix = Matrix()
    /** The user's zoom and pan on top of the base matrix. */
    val suppMatrix = Matrix()
    /**
     * Also reused: getDisplayRect returns this same object each time.
     */
    val displayRect = RectF()
    /**
     * Scratch array that getScale reads the supplementary matrix into.
     */
    private val matrixValues = FloatArray(9)

    val onGestureListener: OnGestureListener = object : OnGestureListener {
        override fun onDrag(dx: Float, dy: Float) {
            // The drag adds to the current pan; the bounds are enforced before the image is shown.
            suppMatrix.postTranslate(dx, dy)
            checkAndDisplayMatrix()
            // Above minimum scale the parent may not intercept, so the drag stays with the image;
            // at minimum scale the parent may take it again.
            imageView.parent?.requestDisallowInterceptTouchEvent(getScale() > minScale)
        }

        override fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float) {
            val rect = getDisplayRect(getDrawMatrix()) ?: return
            val viewWidth = imageView.width - imageView.paddingLeft - imageView.paddingRight
            val viewHeight = imageView.height - imageView.paddingTop - imageView.paddingBottom
            // Fling positions are scroll offsets, the negated left and top of the displayed image.
            val fromX = (-rect.left).roundToInt()
            val fromY = (-rect.top).roundToInt()
            // For an image 2000 px wide in a 1000 px view with left at -300, fromX is 300 and the
            // range is 0 to 1000. When the image fits, both limits equal fromX, so that axis
            // cannot move.
            val maxX = if (viewWidth < rect.width()) (rect.width() - viewWidth).roundToInt() else fromX
            val minX = if (viewWidth < rect.width()) 0 else fromX
            val maxY = if (viewHeight < rect.height()) (rect.height() - viewHeight).roundToInt() else fromY
            val minY = if (viewHeight < rect.height()) 0 else fromY
            val runnable = FlingRunnable(this@PhotoViewAttacher, imageView.context)
            runnable.lastX = fromX
            runnable.lastY = fromY
            // When both offsets already sit at their maxima no fling is started, but the runnable
            // is still posted.
            if (fromX != maxX || fromY != maxY) {
                runnable.scroller.fling(fromX, fromY, velocityX.roundToInt(), velocityY.roundToInt(), minX, maxX, minY, maxY, 0, 0)
            }
            // Stops any earlier fling, so only one animation moves the matrix at a time.
            currentFling?.scroller?.forceFinished(true)
            currentFling = runnable
            imageView.post(runnable)
        }

        override fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
            val scale = getScale()
            // A step is allowed while the scale is inside the limits, or when the step moves back
            // toward them. At maxScale only factors below 1 pass, and at minScale only factors
            // above 1. A step can pass a limit, and going below minScale is undone on release.
            if ((scale < maxScale || scaleFactor < 1f) && (scale > minScale || scaleFactor > 1f)) {
                suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
                suppMatrix.postTranslate(dx, dy)
                checkAndDisplayMatrix()
            }
        }
    }

    /**
     * These initialisers run in declaration order, so they must stay after onGestureListener,
     * which they receive.
     */
    private val scaleDragDetector = ScaleDragDetector(imageView.context, onGestureListener)
    private val gestureDetector = GestureDetector(imageView.context, GestureListener(this)).also {
        it.setOnDoubleTapListener(DoubleTapListener(this))
    }
    private var currentFling: FlingRunnable? = null

    init {
        // Takes over the view's touch and layout listeners. The MATRIX scale type is needed for
        // imageMatrix to take effect.
        imageView.setOnTouchListener(this)
        imageView.addOnLayoutChangeListener(this)
        imageView.scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        // Without a drawable the touch is not consumed and passes on as usual.
        if (imageView.drawable == null) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // On down, the gesture is claimed from the parent and any running fling stops, so
                // a touch halts the motion.
                v.parent?.requestDisallowInterceptTouchEvent(true)
                currentFling?.scroller?.forceFinished(true)
                currentFling = null
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Zoomed out below the minimum: spring back.
                if (getScale() < minScale) {
                    val rect = getDisplayRect(getDrawMatrix())
                    if (rect != null) setScale(minScale, rect.centerX(), rect.centerY(), true)
                }
            }
        }
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        scaleDragDetector.onTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        return true
    }

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Only a real change of bounds refits the image; a layout pass with the same bounds keeps
        // the zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) update()
    }

    /** The drawable or the view size changed: fit again and drop the user's zoom. */
    fun update() {
        updateBaseMatrix()
        suppMatrix.reset()
        checkAndDisplayMatrix()
    }

    fun getScale(): Float {
        suppMatrix.getValues(matrixValues)
        val scaleX = matrixValues[Matrix.MSCALE_X]
        val skewY = matrixValues[Matrix.MSKEW_Y]
        // The scale is the length of the matrix's first column, which stays correct under
        // rotation; a plain zoom of 2 returns 2.
        return sqrt(scaleX * scaleX + skewY * skewY)
    }

    fun setScale(scale: Float, focusX: Float, focusY: Float, animate: Boolean) {
        // The target is checked, not the current scale, so callers must clamp first. The animation
        // runs from the current scale to the target.
        if (scale < minScale || scale > maxScale) throw IllegalArgumentException("Scale must be within the range of minScale and maxScale")
        if (animate) {
            imageView.post(ZoomRunnable(this, scale, getScale(), focusX, focusY))
        } else {
            // setScale replaces the whole supplementary matrix, dropping any pan; the bounds check
            // then places the image again.
            suppMatrix.setScale(scale, scale, focusX, focusY)
            checkAndDisplayMatrix()
        }
    }

    fun getDrawMatrix(): Matrix {
        drawMatrix.set(baseMatrix)
        // The supplementary matrix is applied after the base, so zoom and pan act in view
        // coordinates.
        drawMatrix.postConcat(suppMatrix)
        return drawMatrix
    }

    fun checkAndDisplayMatrix() {
        // The draw matrix is rebuilt after the bounds step, because that step may have moved the
        // supplementary matrix.
        if (checkMatrixBounds()) imageView.imageMatrix = getDrawMatrix()
    }

    /** Keeps the image inside the view (centred where it is smaller); false without a drawable. */
    fun checkMatrixBounds(): Boolean {
        // Returns false only without a drawable; otherwise it always applies its correction and
        // returns true.
        val rect = getDisplayRect(getDrawMatrix()) ?: return false
        val viewHeight = imageView.height - imageView.paddingTop - imageView.paddingBottom
        val viewWidth = imageView.width - imageView.paddingLeft - imageView.paddingRight
        // Each axis is handled alone: smaller than the view means centred, larger means no gap at
        // either edge. For a view 1000 tall and an image 600 tall with top 100, the image moves
        // (1000-600)/2-100 = 100 down. An image 1500 tall with top 50 moves up 50.
        val deltaY = when {
            rect.height() <= viewHeight -> (viewHeight - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < viewHeight -> viewHeight - rect.bottom
            else -> 0f
        }
        val deltaX = when {
            rect.width() <= viewWidth -> (viewWidth - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < viewWidth -> viewWidth - rect.right
            else -> 0f
        }
        // The correction goes into the supplementary matrix, so it carries into later gestures.
        suppMatrix.postTranslate(deltaX, deltaY)
        return true
    }

    private fun getDisplayRect(matrix: Matrix): RectF? {
        val drawable = imageView.drawable ?: return null
        // Maps the drawable's intrinsic bounds through the matrix to get its rectangle in view
        // coordinates.
        displayRect.set(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        matrix.mapRect(displayRect)
        return displayRect
    }

    /** Fits the drawable in the view, centred (FIT_CENTER). */
    private fun updateBaseMatrix() {
        val drawable = imageView.drawable ?: return
        val viewWidth = (imageView.width - imageView.paddingLeft - imageView.paddingRight).toFloat()
        val viewHeight = (imageView.height - imageView.paddingTop - imageView.paddingBottom).toFloat()
        baseMatrix.reset()
        // With a drawable or view of zero size, the base stays the identity until the next update.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return
        // CENTER scales uniformly to fit and centres the result: a 2000x1000 image in a 1000x1000
        // view gets scale 0.5 and a top offset of 250.
        baseMatrix.setRectToRect(
            RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat()),
            RectF(0f, 0f, viewWidth, viewHeight),
            Matrix.ScaleToFit.CENTER
        )
    }
}
