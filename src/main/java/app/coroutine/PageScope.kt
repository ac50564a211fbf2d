/*
 * Wraps a page's refresh or load-more block in a main-thread ErrorScope, then settles the page's
 * state according to how the block ended.
 */
package app.coroutine

import app.core.AppGlobals
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import scope.ErrorScope

/**
 * Runs a refresh or load-more of this page on the main thread (as Net's PageRefreshLayout.scope):
 * when the block ends, a refresh (or the loading state) or load-more still running is finished; a failure shows the
 * error state (the first load) or ends the running refresh or load-more as failed, and goes on to
 * the app's error handler (a 401 opens the login dialog).
 */
fun PageRefreshLayout.launchScope(block: suspend CoroutineScope.() -> Unit): ErrorScope {
    val page = this
    return CoroutineLauncher.launch {
        block()
        // On success, a running refresh or first load turns into content, keeping load-more on
        // when it is enabled; otherwise a running load-more finishes as successful.
        if (page.isRefreshing || page.stateLayout?.status == StateLayout.Status.LOADING) page.showContent(page.loadMoreEnabled)
        else if (page.isLoading) page.finish(true, page.loadMoreEnabled)
    }.onError { e ->
        if (e is CancellationException) return@onError
        // With loaded set, the content stays and the current operation ends as failed; without it,
        // the error state replaces the loading view.
        if (page.loaded) page.finish(false) else page.showError(e)
        // Cancellation never reaches this line, so leaving a screen does not trigger the app's
        // error handling.
        AppGlobals.errorHandler.onError(e)
    }
}
