package app.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's background executor and the hand-off to the main thread. */
object AppExecutors {
    val executor: Executor = Executors.newCachedThreadPool()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun runOnMain(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }
}
