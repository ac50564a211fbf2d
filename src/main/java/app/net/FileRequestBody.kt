/*
 * Streams a file as an OkHttp body, reporting the file's current size as its length.
 */
package app.net

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/** A request body that streams a file; an unknown media type is sent without a Content-Type. */
class FileRequestBody(private val mediaType: MediaType?, private val file: File) : RequestBody() {
    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        // use closes the file source after the copy, also when writing fails.
        file.source().use { sink.writeAll(it) }
    }
}
