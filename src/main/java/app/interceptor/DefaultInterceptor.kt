/*
 * Passes each request down the chain and turns I/O failures into the Net library's exception
 * types. Responses, including error statuses, pass through unchanged.
 */
package app.interceptor

import com.drake.net.exception.HttpFailureException
import com.drake.net.exception.NetConnectException
import com.drake.net.exception.NetException
import com.drake.net.exception.NetSocketTimeoutException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

/** The client's own interceptor: turns I/O failures into the request exceptions the error handler knows. */
object DefaultInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: SocketTimeoutException) {
            throw NetSocketTimeoutException(request, e.message, e)
        } catch (e: ConnectException) {
            // Only the cause is kept here, while the timeout branch also copies the message.
            throw NetConnectException(request, cause = e)
        } catch (e: UnknownHostException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: java.io.IOException) {
            throw HttpFailureException(request, cause = e)
        }
    }
}
