/*
 * RelativeLayout whose children are drawn with rounded corners. Four corner radii are read from
 * styled attributes, and each corner falls back to a shared radius. When drawing, the children go
 * into an offscreen layer. A filled shape is then erased at each corner with a positive radius,
 * and the layer is composited back. setRadius replaces all four radii at runtime and requests a
 * redraw.
 */
package com.teldatra.frame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.teldatra.main.R;

public class RoundRelativeLayout extends RelativeLayout {
    public final Paint cornerPaint;
    public final Paint layerPaint;
    public final Path clipPath;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes every radius stays 0, so no corner is cut unless setRadius is called
        // later.
        if (attrs != null) {
            // 获取圆角属性
            final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundViewLayout);
            // Shared fallback: a missing corner attribute takes this value, and if this is missing
            // too the corner is 0, which means square.
            float radius = array.getDimension(R.styleable.RoundViewLayout_radius, 0);
            this.topLeftRadius = array.getDimension(R.styleable.RoundViewLayout_topLeftRadius, radius);
            this.topRightRadius = array.getDimension(R.styleable.RoundViewLayout_topRightRadius, radius);
            this.bottomLeftRadius = array.getDimension(R.styleable.RoundViewLayout_bottomLeftRadius, radius);
            this.bottomRightRadius = array.getDimension(R.styleable.RoundViewLayout_bottomRightRadius, radius);
            array.recycle();
        }
        // The getters here always return 0, so these checks change nothing unless a subclass
        // overrides a getter with a nonzero value, which then replaces the attribute value.
        if (this.getTopLeftRadius() != 0.0f) {
            // 优先读取代码中的圆角值
            this.topLeftRadius = this.getTopLeftRadius();
        }
        if (this.getTopRightRadius() != 0.0f) {
            this.topRightRadius = this.getTopRightRadius();
        }
        if (this.getBottomLeftRadius() != 0.0f) {
            this.bottomLeftRadius = this.getBottomLeftRadius();
        }
        if (this.getBottomRightRadius() != 0.0f) {
            this.bottomRightRadius = this.getBottomRightRadius();
        }
        this.cornerPaint = new Paint();
        // 抗锯齿
        this.cornerPaint.setColor(Color.WHITE);
        this.cornerPaint.setAntiAlias(true);
        // 实心填充
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // DST_OUT removes destination pixels wherever this opaque paint lands, so the corner
        // shapes become transparent rather than white.
        this.cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.layerPaint = new Paint();
        // Null xfermode means the layer is composited back with normal source-over blending on
        // restore.
        this.layerPaint.setXfermode(null);
        this.clipPath = new Path();
    }

    /**
     * saveLayer makes DST_OUT erase only the children's pixels in the offscreen layer, not what
     * the parent already drew beneath. Each corner shape is bounded by the two edges and a quarter
     * arc. For example, with top-left radius 10 the path goes (0,10) to (0,0) to (10,0), then arcs
     * from -90° sweeping back to 180° on oval (0,0,20,20), ending at (0,10).
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // 将接下来canvas的操作通过离屏的形式合并到当前的画布
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), this.layerPaint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        if (this.topLeftRadius > 0) {
            // 左上角
            this.clipPath.reset();
            this.clipPath.moveTo(0, this.topLeftRadius);
            this.clipPath.lineTo(0, 0);
            this.clipPath.lineTo(this.topLeftRadius, 0);
            RectF rectF = new RectF(0, 0, this.topLeftRadius * 2, this.topLeftRadius * 2);
            this.clipPath.arcTo(rectF, -90, -90);
            this.clipPath.close();
            canvas.drawPath(this.clipPath, this.cornerPaint);
        }
        if (this.topRightRadius > 0) {
            // 右上角
            int width = this.getWidth();
            this.clipPath.reset();
            this.clipPath.moveTo(width - this.topRightRadius, 0);
            this.clipPath.lineTo(width, 0);
            this.clipPath.lineTo(width, this.topRightRadius);
            RectF rectF = new RectF(width - this.topRightRadius * 2, 0, width, this.topRightRadius * 2);
            // Starts at angle 0, point (width, r), and sweeps -90° to (width - r, 0), closing the
            // corner shape.
            this.clipPath.arcTo(rectF, 0, -90);
            this.clipPath.close();
            canvas.drawPath(this.clipPath, this.cornerPaint);
        }
        if (this.bottomLeftRadius > 0) {
            // 左下角
            int height = this.getHeight();
            this.clipPath.reset();
            this.clipPath.moveTo(0, height - this.bottomLeftRadius);
            this.clipPath.lineTo(0, height);
            this.clipPath.lineTo(this.bottomLeftRadius, height);
            RectF rectF = new RectF(0, height - this.bottomLeftRadius * 2, this.bottomLeftRadius * 2, height);
            // Starts at 90°, point (r, height), and sweeps to 180°, point (0, height - r).
            this.clipPath.arcTo(rectF, 90, 90);
            this.clipPath.close();
            canvas.drawPath(this.clipPath, this.cornerPaint);
        }
        if (this.bottomRightRadius > 0) {
            // 右下角
            int height = this.getHeight();
            int width = this.getWidth();
            this.clipPath.reset();
            this.clipPath.moveTo(width - this.bottomRightRadius, height);
            this.clipPath.lineTo(width, height);
            this.clipPath.lineTo(width, height - this.bottomRightRadius);
            RectF rectF = new RectF(width - this.bottomRightRadius * 2, height - this.bottomRightRadius * 2, width, height);
            // Starts at 0°, point (width, height - r), and sweeps to 90°, point (width - r,
            // height).
            this.clipPath.arcTo(rectF, 0, 90);
            this.clipPath.close();
            canvas.drawPath(this.clipPath, this.cornerPaint);
        }
        // Composites the layer, now with its corners cut, onto the underlying canvas.
        canvas.restore();
    }

    public float getTopLeftRadius() {
        return 0;
    }

    public float getTopRightRadius() {
        return 0;
    }

    public float getBottomLeftRadius() {
        return 0;
    }

    public float getBottomRightRadius() {
        return 0;
    }

    /**
     * The new value applies to all four corners; a value of 0 or below leaves corners square,
     * because each corner needs a radius above 0.
     */
    public void setRadius(float radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomLeftRadius = radius;
        this.bottomRightRadius = radius;
        this.invalidate();
    }
}
