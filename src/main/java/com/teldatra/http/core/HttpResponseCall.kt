/*
 * Wraps a Retrofit Call so that each asynchronous outcome reaches the callback as a successful
 * Response carrying an HttpResult, with errors turned into HttpResult.Failure instead of onFailure
 * calls. Only enqueue is supported; execute throws. Cancellation, request, timeout and state
 * queries go straight to the wrapped call, and clone copies it with the same error handler.
 */
package com.teldatra.http.core

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.teldatra.http.error.BusinessException
import java.io.IOException

class HttpResponseCall<S: Any>(
    private val call: Call<Any>,
    internal val errorConverter: HttpResponseCallAdapterFactory.ErrorHandler?
): Call<HttpResult<S>> {
    override fun cancel() = call.cancel()

    override fun enqueue(callback: Callback<HttpResult<S>>) {
        this.call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                // IOException maps to code -1, BusinessException keeps its own code, and anything
                // else maps to -2; e.g. a socket timeout yields Failure(message, -1).
                callback.onResponse(
                    this@HttpResponseCall,
                    Response.success((when (throwable) {
                        is IOException -> HttpResult.Failure(
                            msg = throwable.message ?: "",
                            code = -1
                        )
                        is BusinessException -> {
                            // Only business errors reach the optional handler, before the callback
                            // runs; a null handler is skipped.
                            errorConverter?.onFailure(throwable)
                            HttpResult.Failure(
                                msg = throwable.message ?: "",
                                code = throwable.code
                            )
                        }
                        else -> {
                            HttpResult.Failure(
                                msg = throwable.message ?: "unknow error",
                                code = -2
                            )
                        }
                    }) as HttpResult<S>
                    )
                )
            }

            @Suppress("UNCHECKED_CAST")
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                val body = response.body()
                val httpCode = response.raw().code

                // isSuccessful covers HTTP 200..299; a null body there, as Retrofit gives for 204,
                // becomes Failure with code -1.
                val successful = response.raw().isSuccessful
                if (successful) {
                    if (body != null) {
                        // The converter parsed the body as the success type, so this unchecked
                        // cast relies on that type being S.
                        callback.onResponse(
                            this@HttpResponseCall,
                            Response.success(HttpResult.Success(body as S))
                        )

                    } else {
                        callback.onResponse(
                            this@HttpResponseCall,
                            Response.success(HttpResult.Failure("response body is null", code = -1))
                        )
                    }
                } else {
                    // Non-2xx responses keep the HTTP status as the code, e.g. 404 gives
                    // Failure("Message is empty.", 404); the error body is not read.
                    callback.onResponse(
                        this@HttpResponseCall,
                        Response.success(HttpResult.Failure("Message is empty.", code = httpCode))
                    )
                }
            }
        })
    }

    override fun execute(): Response<HttpResult<S>> {
        throw UnsupportedOperationException("HttpResponseCall doesn't support execute")
    }

    override fun isCanceled() = call.isCanceled

    override fun isExecuted() = call.isExecuted

    override fun request() = call.request()

    override fun timeout() = call.timeout()

    override fun clone() = HttpResponseCall<S>(call.clone(), errorConverter)
}
