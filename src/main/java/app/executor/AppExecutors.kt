/*
 * Process-wide thread pools built from one naming factory, plus main-thread helpers. runOnMain
 * runs inline or posts through a single main-looper Handler. mainThread wraps runOnMain as an
 * Executor, and withMain switches a coroutine to the main dispatcher.
 */
package app.executor

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** The app's thread pools and its hand-off to the main thread. */
object AppExecutors {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each call makes a new factory with its own counter, so the pools number their threads
     * separately: app-1, app-2 and io-1, io-2. As daemons, these threads do not keep the JVM
     * alive.
     */
    private fun threads(name: String) = object : ThreadFactory {
        private val count = AtomicInteger()
        override fun newThread(r: Runnable) = Thread(r, "$name-${count.incrementAndGet()}").apply { isDaemon = true }
    }

    /** Background work of any length. */
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool(threads("app"))

    /** Disk and other blocking IO, a fixed number of threads. */
    @JvmField
    val fixedIOExecutorService: ExecutorService =
        Executors.newFixedThreadPool(maxOf(2, Runtime.getRuntime().availableProcessors()), threads("io"))

    /** Runs each command on the main thread. */
    @JvmField
    val mainThread: Executor = Executor { runOnMain(it) }

    /** Runs at once when called on the main thread, else posts to it. */
    @JvmStatic
    fun runOnMain(runnable: Runnable) {
        // On the main thread the runnable runs at once, in order with the caller; from any other
        // thread it runs after the messages already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else mainHandler.post(runnable)
    }

    /** Runs the block on the main thread and returns its result to the calling coroutine. */
    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
}
