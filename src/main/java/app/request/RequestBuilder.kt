/*
 * Base for request builders. It collects the URL, the method and typed tags on an OkHttp
 * Request.Builder, and buildRequest attaches the default converter under the ResponseConverter
 * key. The client and converter are read from AppGlobals when each builder is created. setUrl
 * replaces the whole URL builder, so query parameters added before it are lost and it must be
 * called first.
 */
package app.request

import app.converter.ResponseConverter
import app.core.AppGlobals
import app.core2.FileDirTag
import app.core2.ProgressListenerQueue
import app.core2.RequestGroup
import app.download.DownloadProgressListener
import app.util.StringUtils
import com.drake.net.exception.URLParseException
import java.io.File
import kotlin.coroutines.CoroutineContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.OkHttpUtils
import okhttp3.Request

abstract class RequestBuilder {
    var urlBuilder = HttpUrl.Builder()
    val converter = AppGlobals.defaultConverter
    var method: HttpMethod = HttpMethod.GET
    val requestBuilder: Request.Builder = Request.Builder()
    val client: OkHttpClient = AppGlobals.httpClient

    fun addProgressListener(progressListener: DownloadProgressListener) {
        // An existing ProgressListenerQueue tag is reused, so several listeners share one queue;
        // the first call creates the queue and tags it.
        val tags = OkHttpUtils.tags(requestBuilder)
        var queue = tags[ProgressListenerQueue::class.java] as? ProgressListenerQueue
        if (queue == null) {
            queue = ProgressListenerQueue()
            requestBuilder.tag(ProgressListenerQueue::class.java, queue)
        }
        queue.add(progressListener)
    }

    /**
     * The base builder sends no body, which suits GET; FormRequestBuilder overrides this to supply
     * one.
     */
    open fun buildRequest(): Request = requestBuilder.method(method.name, null)
        .url(urlBuilder.build())
        .tag(ResponseConverter::class.java, converter).build()

    fun setDownloadDir(file: File) {
        requestBuilder.tag(FileDirTag::class.java, FileDirTag(file.absolutePath))
    }

    fun setContext(context: CoroutineContext.Element?) {
        // A null element stores a null tag, which removes the RequestGroup tag.
        requestBuilder.tag(RequestGroup::class.java, context?.let { RequestGroup(it) })
    }

    // Paths that are no absolute URL are resolved against the default host.
    fun setUrl(url: String?) {
        val urlHttp = url?.toHttpUrlOrNull()
        if (urlHttp == null) {
            // A relative path such as "/app-api/x" is appended to AppGlobals.baseUrl. If
            // parsing fails, the combined string is reported.
            urlBuilder = try {
                (AppGlobals.baseUrl + url)
                    .toHttpUrl().newBuilder()
            } catch (e: Throwable) {
                throw URLParseException(StringUtils.appendStrings(StringBuilder(), AppGlobals.baseUrl, url), e)
            }
        } else {
            urlBuilder = urlHttp.newBuilder()
        }
    }

    fun setTag(tag: Any?) {
        // This sets the untyped Object tag; null removes it.
        requestBuilder.tag(tag)
    }
}
