package app.async

import kotlinx.coroutines.Deferred

/** A request's pending result (drake Net's NetDeferred idea): await() gives the value or rethrows the failure. */
class DeferredResult<T>(private val deferred: Deferred<T>) : Deferred<T> by deferred
