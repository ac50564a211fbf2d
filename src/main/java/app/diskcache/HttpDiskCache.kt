/*
 * Stores successful OkHttp responses in a DiskLruCache and rebuilds them from it. putResponse
 * writes the entry metadata through an editor, then returns a copy of the response whose body is
 * read through a CacheWritingSource built with the cache request's sink. getCachedResponse reads a
 * snapshot, rebuilds the request and response from the stored Entry and serves the body from that
 * snapshot. close and flush go straight to the DiskLruCache.
 */
package app.diskcache

import com.airbnb.lottie.RuntimeHelpers
import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.closeQuietly
import okhttp3.internal.http.RealResponseBody
import okio.buffer
import util.RequestTag

class HttpDiskCache(val cache: DiskLruCache) : Closeable, Flushable {

    /**
     * Add the response to the cache; the body is written to the cache while it is read.
     */
    fun putResponse(cached: Response): Response {
        // Responses with a code outside 200 to 299 are returned untouched, so nothing is written
        // for them.
        if (!cached.isSuccessful) {
            return cached
        }

        val entry = Entry(cached)
        var editor: DiskLruCache.Editor? = null
        val cacheRequest: CacheRequest? = try {
            // A null editor means the entry cannot be edited now, so the response passes through
            // uncached.
            editor = cache.edit(key(cached.request))
            if (editor == null) {
                return cached
            }
            entry.writeTo(editor)
            CacheRequest(this, editor)
        } catch (_: IOException) {
            // Aborting the editor drops the partly written entry.
            if (editor != null) {
                try {
                    editor.abort()
                } catch (_: IOException) {
                }
            }
            null
        }
        if (cacheRequest == null) {
            return cached
        }
        val cacheSink = cacheRequest.sink.buffer()
        val body = cached.body ?: return cached
        val source = body.source()
        // The original body's source now feeds this wrapper, so callers should read only the
        // returned response.
        val cacheWritingSource = CacheWritingSource(source, cacheRequest, cacheSink)
        val contentType = cached.header("Content-Type")
        // A value of -1 means the length is unknown and is passed on as is.
        val contentLength = body.contentLength()
        return cached.newBuilder()
            .body(RealResponseBody(contentType, contentLength, cacheWritingSource.buffer()))
            .build()
    }


    /**
     * Returns the response stored in this cache, or null if none exists.
     */
    fun getCachedResponse(request: Request): Response? {
        val snapshot = try {
            // A null snapshot means no entry exists for this key.
            cache.get(key(request)) ?: return null
        } catch (e: IOException) {
            return null // Give up because the cache cannot be read.
        }

        val entry: Entry = try {
            Entry(snapshot.getSource(0))
        } catch (e: IOException) {
            // The snapshot is closed here because no response body will take ownership of it.
            snapshot.closeQuietly()
            return null
        }

        val requestBody = request.body
        val contentType: String? = entry.responseHeaders["Content-Type"]
        val contentLength: String? = entry.responseHeaders["Content-Length"]
        // The stored URL, method and Vary headers are used, but the body comes from the caller's
        // request.
        val cachedRequest = Request.Builder()
            .url(entry.url)
            .method(entry.requestMethod, requestBody)
            .headers(entry.varyHeaders)
            .build()

        val builder = Response.Builder()
            .request(cachedRequest)
            .protocol(entry.protocol)
            .code(entry.code)
            .message(entry.message)
            .headers(entry.responseHeaders)
            .handshake(entry.handshake)
            .sentRequestAtMillis(entry.sentRequestAtMillis)
            .receivedResponseAtMillis(entry.receivedResponseAtMillis)
        // The body-less build becomes the cacheResponse; the returned body streams from the
        // snapshot.
        val response = builder
            .cacheResponse(builder.build())
            .body(SnapshotResponseBody(snapshot, contentType, contentLength))
            .build()
        RuntimeHelpers.checkNotNull(request.tag(RequestTag::class.java))
        // The rebuilt request is swapped for the caller's own request.
        return response
            .newBuilder()
            .request(request)
            .build()
    }


    override fun close() {
        cache.close()
    }

    override fun flush() {
        cache.flush()
    }


}
