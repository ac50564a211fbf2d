/*
 * The fallback converter. onConvert compares the requested type exactly against five classes and
 * reads the body to match. For File it streams the body to disk through download, which takes its
 * folder, file name and progress listeners from the request's tags.
 */
package app.converter

import app.context.AppContext
import app.core2.FileDirTag
import app.core2.FileNameTag
import app.core2.ProgressListenerQueue
import app.progress.DownloadProgress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.DownloadFileException
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response
import okhttp3.ResponseBody
import okio.ByteString

/**
 * The converter used when a request names none: gives the body as String, ByteString,
 * ResponseBody, the Response itself, or a File it downloads into (FileDirTag, FileNameTag,
 * progress to the ProgressListenerQueue); any other type throws ConvertException.
 */
object DefaultConverter : ResponseConverter {
    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R {
        return when (succeed) {
            // string() reads the whole body at once; when there is no body, null is returned as R.
            String::class.java -> response.body?.string() as R
            ByteString::class.java -> response.body?.byteString() as R
            // The body is handed back unread, so the caller takes it over and has to close it.
            ResponseBody::class.java -> response.body as R
            Response::class.java -> response as R
            File::class.java -> download(response) as R
            else -> throw ConvertException(response, "An unexpected error occurred in the converter")
        }
    }

    private fun download(response: Response): File {
        val request = response.request
        // Without tags, the file goes into the app's cache directory, named after the last URL
        // path segment; a path ending /a/b.png gives b.png.
        val dir = request.tag(FileDirTag::class.java)?.value ?: AppContext.app.cacheDir.absolutePath
        val name = request.tag(FileNameTag::class.java)?.value ?: request.url.pathSegments.last()
        val body = response.body ?: throw DownloadFileException(response, "No body")
        val file = File(dir, name)
        try {
            file.parentFile?.mkdirs()
            // The count starts at 0 against contentLength, which OkHttp reports as -1 when the
            // length is unknown.
            val progress = DownloadProgress(0, body.contentLength())
            val listeners = request.tag(ProgressListenerQueue::class.java)
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    // Copies in 8 KiB chunks. Each chunk adds its byte count to the same progress
                    // object and is reported to every listener, so listeners see a running total.
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        progress.currentByteCount += read
                        listeners?.forEach { it.onProgress(progress) }
                    }
                }
            }
        } catch (e: java.io.IOException) {
            // Any IO failure during the copy is rethrown as DownloadFileException carrying the
            // target file's path.
            throw DownloadFileException(response, file.absolutePath, e)
        }
        return file
    }
}
