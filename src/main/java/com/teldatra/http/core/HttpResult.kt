/*
 * Holds either a request's parsed body or a failure message with its code.
 */
package com.teldatra.http.core

sealed class HttpResult<out T> {
    data class Success<out T : Any>(val data: T): HttpResult<T>()

    data class Failure(val msg: String, val code: Int): HttpResult<Nothing>()
}
