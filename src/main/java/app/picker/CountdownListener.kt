/*
 * onTick receives the milliseconds left, and onFinish takes no value.
 */
package app.picker

/**
 * Receives the shared SMS countdown's ticks (see SmsCountdown).
 */
interface CountdownListener {
    fun onTick(millisUntilFinished: Long)

    fun onFinish()
}
