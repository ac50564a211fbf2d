package com.teldatra.http.core

import retrofit2.CallAdapter
import retrofit2.Call
import retrofit2.Retrofit
import com.teldatra.http.error.BusinessException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class HttpResponseCallAdapterFactory(
    internal val errorHandler: ErrorHandler? = null
): CallAdapter.Factory() {
    interface ErrorHandler{
        fun onFailure(throwable: BusinessException)
    }

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Other return types than Call are left to the next registered factory.
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // Make sure return type has parameterized.
        check(returnType is ParameterizedType) {
            "return type must be parameterized " +
                    "as Call<HttpResult<<Foo>> or Call<HttpResult<out Foo>>"
        }

        // For Call<HttpResult<User>>, outerType is HttpResult<User>.
        val outerType = getParameterUpperBound(0, returnType)

        // Raw class of the wrapped type.
        val superType = getRawType(outerType)

        if (superType != HttpResult::class.java) {
            // Returning null lets Retrofit try the next registered factory.
            return null
        }

        // Check HttpResult type
        check(outerType is ParameterizedType) {
            "Response must be parameterized " +
                    "as HttpResult<Foo> or HttpResponse<out Foo>"
        }

        // For HttpResult<User>, the body is parsed as User, which HttpResponseCall wraps.
        val successBodyType = getParameterUpperBound(0, outerType)

        return object : CallAdapter<Any, HttpResponseCall<Any>> {
            /**
             * The converter is asked for Foo, not HttpResult<Foo>, so the body is parsed as that
             * type.
             */
            override fun responseType() = successBodyType

            override fun adapt(call: Call<Any>) = HttpResponseCall<Any>(call, errorHandler)
        }
    }
}
