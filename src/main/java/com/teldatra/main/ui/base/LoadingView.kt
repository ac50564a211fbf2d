/*
 * Redraws itself about every 16 ms while shown, handing the renderer the area inside the padding
 * each frame.
 */
package com.teldatra.main.ui.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import renderer.LoadingRenderer

/**
 * Shows an animated LoadingRenderer (by default a turning arc) while it is visible.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var renderer: LoadingRenderer = LoadingRenderer(context).also { it.setup() }
    private val bounds = RectF()

    /**
     * The renderer is used as given, with no setup() call here.
     */
    fun setLoadingRenderer(renderer: LoadingRenderer) {
        this.renderer = renderer
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed every frame so padding or size changes apply at once; e.g. 100 px wide with
        // 10 px side padding gives 10 to 90.
        bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        renderer.draw(canvas, bounds)
        // Next frame only while shown.
        if (isShown) postInvalidateDelayed(16)
    }
}
