/*
 * Forwards each tick and the finish to SmsCountdown.listener.
 */
package app.picker

import android.os.CountDownTimer

/**
 * The timer SmsCountdown starts; each tick and the end go to the listener SmsCountdown holds then.
 */
internal class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // The listener is read at every tick, so swapping or clearing it takes effect at once, and
        // a null listener drops the tick.
        SmsCountdown.listener?.onTick(millisUntilFinished)
    }

    override fun onFinish() {
        SmsCountdown.listener?.onFinish()
    }
}
