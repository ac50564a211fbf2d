package app.picker

import app.context.AppContext
import app.storage.KeyValueStore

internal object SmsCountdown {

    val store = KeyValueStore(AppContext.context, "sms_count")

    var timer: SmsCountDownTimer? = null
    var listener: CountdownListener? = null
    var endTimeMillis: Long = 0L

    fun isCountingDown(): Boolean {
        // The end time is reloaded from storage on every check, so a countdown started before a
        // restart is still seen.
        // A missing key counts as 0, and that is always in the past.
        endTimeMillis = if (store.contains("total_time_mills")) store.getLong("total_time_mills") else 0
        return System.currentTimeMillis() < endTimeMillis
    }

    fun getRemainingMillis(): Long {
        endTimeMillis = if (store.contains("total_time_mills")) store.getLong("total_time_mills") else 0
        // This is negative once the end time has passed, and also when no countdown was ever
        // stored.
        return endTimeMillis - System.currentTimeMillis()
    }

    fun reset() {
        // Storing 0 marks that no countdown is running, because any current time is later than 0.
        store.put("total_time_mills", 0L)
        cancelCountdown()
        endTimeMillis = 0
    }

    fun startCountdown(durationMillis: Long, countdownListener: CountdownListener) {
        listener = countdownListener
        // For example, a 60000 ms duration started at time T gives an end time of T + 60000.
        endTimeMillis = System.currentTimeMillis() + durationMillis
        // The end time is persisted so the countdown survives a restart
        store.put("total_time_mills", endTimeMillis)
        // The timer ticks every 1000 ms over the full duration.
        timer = SmsCountDownTimer(durationMillis, 1000L)
        timer?.start()
    }

    fun cancelCountdown() {
        // This does not touch the stored end time, so isCountingDown stays true until that time
        // passes unless reset is called.
        timer?.cancel()
        listener = null
    }
}
