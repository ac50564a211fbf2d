/*
 * Produces animated float values from the motion state of the ScaleAnimator it wraps. evaluate
 * picks a formula by mType and by the animator's overScrolling and springBack flags, and every
 * branch goes through computeDelta, which asks the animator for the distance left at the remaining
 * time. Over-scroll with spring back is split into a fling phase and two spring-back halves.
 */
package app.animation

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import app.scale.ScaleAnimator

/**
 * Every type casts target to ScaleAnimator, so another target throws ClassCastException.
 */
class AnimationEvaluator(target : ValueAnimator, type : Int) : TypeEvaluator<Float> {
    val target : ValueAnimator = target
    val mType : Int = type

    /**
     * Turns fraction into remaining time, (1 - fraction) * duration, so fraction 0.25 with
     * duration 400 asks for the distance at 300 ms, then subtracts that distance from startDelta
     * in the direction of startDelta's sign.
     */
    fun computeDelta(fraction: Float, startDelta: Float, endDelta:Float, duration: Long): Float {
        if (mType == 0) {
            val delta = (target as ScaleAnimator).distanceAt(((1.0f - fraction) * duration).toLong(), endDelta)
            return startDelta - Math.signum(startDelta) * delta
        } else {
            var delta = (target as ScaleAnimator).distanceAt(((1.0f - fraction) * duration).toLong(), endDelta);
            return startDelta - Math.signum(startDelta) * delta
        }
    }

    override fun evaluate(fraction: Float, startValue: Float, endValue: Float): Float {
        // With startDelta 0, Math.signum gives 0, so for a finite distance the value stays at
        // startValue.
        if (mType == 0) {
            (target as ScaleAnimator).let {
                return if (!it.overScrolling) {
                    startValue + computeDelta(
                        fraction,
                        0.0f,
                        0.0f,
                        it.duration
                    )
                } else startValue + computeDelta(
                    fraction,
                    0.0f,
                    0.0f,
                    it.duration
                )
            };
        } else {
            (target as ScaleAnimator).let {
                return if (!it.overScrolling) {
                    val delta: Float = computeDelta(fraction, it.velocity, it.deceleration, it.duration)
                    if (it.springBack) {
                        val overshoot: Float = delta - endValue
                        // Stop at the end value once the motion would cross it
                        if ((startValue + overshoot) * it.velocity > 0.0f) {
                            // end() runs only for fractions strictly between 0 and 1; at either
                            // bound endValue is simply returned.
                            if (fraction > 0.0f && fraction < 1.0f) {
                                it.end()
                            }
                            return endValue
                        }
                    }
                    startValue + delta
                } else {
                    if (it.springBack) {
                        // With duration 600 and springBackDuration 200 the ratio is 1/3: fractions
                        // up to 2/3 fling, up to 5/6 use the first spring-back half, and the rest
                        // use the second.
                        val ratio: Float = it.springBackDuration * 1.0f / it.duration
                        if (fraction <= 1.0f - ratio) {
                            // Rescales to the fling's own timeline: with duration 600 and
                            // flingDuration 400, fraction 0.5 becomes 0.75.
                            val delta: Float = computeDelta(
                                fraction * it.duration / it.flingDuration,
                                it.flingVelocity,
                                1.0f,
                                it.flingDuration.toLong()
                            )
                            startValue + delta
                        } else if (fraction <= 1.0f - ratio / 2.0f) {
                            // Maps the first half onto 0 to 1: with ratio 1/3, fraction 2/3 gives
                            // 0 and 5/6 gives 1, and the result is an offset from endValue.
                            val delta: Float = computeDelta(
                                (fraction + ratio - 1.0f) * 2.0f / ratio,
                                it.springBackVelocity,
                                it.deceleration,
                                (it.springBackDuration / 2).toLong()
                            )
                            endValue + delta
                        } else {
                            // Reads the same curve backwards: fraction 5/6 gives 1 and fraction 1
                            // gives 0.
                            val delta: Float = computeDelta(
                                (1.0f - fraction) * 2.0f / ratio,
                                it.springBackVelocity,
                                it.deceleration,
                                (it.springBackDuration / 2).toLong()
                            )
                            endValue + delta
                        }
                    } else {
                        val delta: Float = computeDelta(fraction, it.velocity, it.deceleration, it.duration)
                        startValue + delta
                    }
                }
            }
        }
    }
}
