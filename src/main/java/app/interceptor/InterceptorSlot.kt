/*
 * Implementations change the given builder in place and return nothing.
 */
package app.interceptor

import app.request.RequestBuilder

/** A global hook that adjusts every request before it is built (headers and the like). */
interface InterceptorSlot {
    fun interceptor(request: RequestBuilder)
}
