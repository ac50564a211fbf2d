/*
 * Each entry point creates a fresh ErrorScope and starts the block in it. The variants differ only
 * in the dispatcher, the page binding, or cancellation driven by a lifecycle. Returning the scope
 * lets callers chain their handlers.
 */
package app.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import scope.ErrorScope

/**
 * Starts work in its own ErrorScope (on the main thread unless a dispatcher is given) and returns
 * the scope, so the caller can attach catch/onError/onComplete.
 */
object CoroutineLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit): ErrorScope = launch(Dispatchers.Main, block)

    /**
     * A new scope for every call means cancelling one launch never affects another.
     */
    fun launch(dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit): ErrorScope =
        ErrorScope(dispatcher).launch(block)

    /** Runs a refresh or load-more in the page's scope (PageScope.kt), which ends it when the block ends. */
    fun launch(page: PageRefreshLayout, block: suspend CoroutineScope.() -> Unit): ErrorScope = page.launchScope(block)

    /** Like launch, but the work is cancelled when the owner (an activity or fragment) is destroyed. */
    fun launchScoped(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): ErrorScope {
        // This scope uses ErrorScope's default dispatcher, unlike the overload above, which passes
        // Dispatchers.Main explicitly.
        val scope = ErrorScope()
        // At ON_DESTROY the scope is cancelled, which stops the block at its next suspension
        // point; a block that has already finished is unaffected.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) scope.cancel()
        })
        return scope.launch(block)
    }
}
