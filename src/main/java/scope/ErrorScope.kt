/*
 * Runs coroutines on the given dispatcher under a SupervisorJob, so a failed launch cancels
 * neither the scope nor its other coroutines. Uncaught failures reach the
 * CoroutineExceptionHandler and then handleError, and the end of each launch goes to onComplete.
 * Both handlers are fields read when a coroutine ends, so chaining catch or onComplete after
 * launch works if they are set before the coroutine finishes.
 */
package scope

import app.core.AppGlobals
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * A coroutine scope with error handling (drake Net's scope idea): a failure goes to the handler
 * set by catch/onError, or to the app's error handler (AppGlobals.errorHandler) when none is
 * set; onComplete/callback runs when the work ends, with the failure or null.
 */
open class ErrorScope(dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {
    var onError: (ErrorScope.(Throwable) -> Unit)? = null
    var onComplete: (ErrorScope.(Throwable?) -> Any?)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    fun launch(block: suspend CoroutineScope.() -> Unit): ErrorScope {
        // This call resolves to the library's CoroutineScope.launch; the completion cause is null
        // on success, otherwise the failure or the cancellation.
        launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, block).invokeOnCompletion { e ->
            onComplete?.invoke(this, e)
        }
        return this
    }

    fun handleError(e: Throwable) {
        if (e is CancellationException) return
        val handler = onError
        // onError is read once, so the null check and the call use the same handler.
        if (handler != null) handler.invoke(this, e) else AppGlobals.errorHandler.onError(e)
    }

    fun catch(handler: ErrorScope.(Throwable) -> Unit): ErrorScope {
        onError = handler
        return this
    }

    fun onError(handler: ErrorScope.(Throwable) -> Unit): ErrorScope = catch(handler)

    fun onComplete(handler: ErrorScope.(Throwable?) -> Any?): ErrorScope {
        onComplete = handler
        return this
    }

    fun callback(handler: ErrorScope.(Throwable?) -> Any?): ErrorScope = onComplete(handler)
}
