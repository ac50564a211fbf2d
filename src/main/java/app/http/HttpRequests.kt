/*
 * Builds a FormRequestBuilder with the path as its URL, then applies block, which may still change
 * that URL.
 */
package app.http

import app.request.FormRequestBuilder

/** Starts a POST request to a path (relative to the API host), filled in by block. */
object HttpRequests {
    fun post(path: String, block: FormRequestBuilder.() -> Unit): FormRequestBuilder =
        FormRequestBuilder().apply {
            setUrl(path)
            block()
        }
}
