/*
 * Turns raw touch events into scale, drag and fling callbacks on an OnGestureListener. Every event
 * goes first to a ScaleGestureDetector, whose ScaleListener reports pinch scaling. The event then
 * passes through a state machine that follows one active pointer: DOWN obtains a VelocityTracker,
 * MOVE reports drags once past the touch slop, UP may report a fling, and CANCEL or UP release the
 * tracker. The pointer index used to read coordinates is computed at the end of each event and
 * used on the next one.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.ViewConfiguration
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.sqrt

internal class ScaleDragDetector(context: Context, val listener: OnGestureListener) {
    private val scaleDetector: ScaleGestureDetector
    private var velocityTracker: VelocityTracker? = null
    private var dragging = false

    private var lastX = 0f
    private var lastY = 0f

    private val touchSlop: Float
    private val minFlingVelocity: Float
    /**
     * activePointerId is -1 between gestures. activePointerIndex is that pointer's index as found
     * in the previous event, or -1 when it was absent.
     */
    private var activePointerId = INVALID_POINTER_ID
    private var activePointerIndex = 0

    init {
        val configuration: ViewConfiguration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop.toFloat()
        minFlingVelocity = configuration.scaledMinimumFlingVelocity.toFloat()

        scaleDetector = ScaleGestureDetector(context, ScaleListener(this))
    }

    fun onTouchEvent(ev: MotionEvent) {
        scaleDetector.onTouchEvent(ev)
        when (ev.getAction() and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = (ev.getPointerId(0))

                velocityTracker = (VelocityTracker.obtain())
                velocityTracker?.addMovement(ev)

                // On DOWN the index still comes from the previous event. An out-of-range index
                // throws, and the single-pointer getX/getY is used instead.
                lastX = try {
                    ev.getX(activePointerIndex)
                } catch (e: Exception) {
                    ev.getX()
                }
                lastY = try {
                    ev.getY(activePointerIndex)
                } catch (e: Exception) {
                    ev.getY()
                }
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val x = try {
                    ev.getX(activePointerIndex)
                } catch (e: Exception) {
                    ev.getX()
                }
                val y = try {
                    ev.getY(activePointerIndex)
                } catch (e: Exception) {
                    ev.getY()
                }
                val dx = x - lastX
                val dy = y - lastY

                // lastX and lastY are not updated before dragging starts, so small moves add up.
                // With a touch slop of 8, moves of 3, 3 and 3 pixels reach a distance of 9,
                // dragging begins and the first onDrag gets 9.
                if (!dragging) {
                    if ((sqrt(
                            (dx * dx + dy * dy)
                                .toDouble()
                        )
                                >= touchSlop)
                    ) {
                        dragging = true
                    }
                }

                if (dragging) {
                    listener.onDrag(dx, dy)

                    lastX = x
                    lastY = y

                    // Only moves made while dragging are added to the velocity tracker.
                    velocityTracker?.addMovement(ev)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER_ID
                if (velocityTracker != null) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER_ID
                if (dragging) {
                    if (velocityTracker != null) {
                        lastX = try {
                            ev.getX(activePointerIndex)
                        } catch (e: Exception) {
                            ev.getX()
                        }
                        lastY = try {
                            ev.getY(activePointerIndex)
                        } catch (e: Exception) {
                            ev.getY()
                        }

                        velocityTracker?.addMovement(ev)
                        // Velocity is in pixels per second. A fling fires when the larger of |vX|
                        // and |vY| reaches minFlingVelocity: vX -300 and vY 1200 with a minimum of
                        // 50 gives 1200. Both values are negated, so a finger moving right gives
                        // onFling a negative X velocity.
                        velocityTracker?.computeCurrentVelocity(1000)

                        val vX = velocityTracker?.getXVelocity()
                        val vY = velocityTracker?.getYVelocity()

                        if ((max(
                                (vX!!).absoluteValue.toDouble(), (vY!!).absoluteValue
                                    .toDouble()
                            ))
                            >= minFlingVelocity
                        ) {
                            listener.onFling(
                                lastX, lastY, -vX!!, -vY!!

                            )
                        }
                    }
                }
                // The tracker is recycled on UP whether or not a drag happened, so none is held
                // between gestures.
                if (velocityTracker != null) {
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // The lifted pointer's index is packed into the action: for 0x0106 (pointer up,
                // index 1) this yields 1.
                val pointerIndex = ev.getAction() and MotionEvent.ACTION_POINTER_INDEX_MASK shr
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT
                val pointerId: Int = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    // Switching to the other of the first two pointers and resetting lastX and
                    // lastY to its position keeps the next drag delta from jumping by the distance
                    // between the fingers.
                    activePointerId = ev.getPointerId(newPointerIndex)
                    lastX = ev.getX(newPointerIndex)
                    lastY = ev.getY(newPointerIndex)
                }
            }
        }

        // The active pointer id, or 0 when none is set. findPointerIndex gives -1 for an absent id,
        // and the getX/getY fallbacks above then apply.
        val pointerId = if ((activePointerId != INVALID_POINTER_ID)) activePointerId else 0
        activePointerIndex = ev.findPointerIndex(pointerId)
    }

    companion object {
        private const val INVALID_POINTER_ID = -1
    }
}
