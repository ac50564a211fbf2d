/*
 * Builds a POST request whose body is chosen at build time. A body set through setJsonBody always
 * wins. Otherwise, if addFile added any parts, the collected form fields are copied into the
 * multipart builder as extra parts. With no parts at all, the URL-encoded form body is sent.
 * addFormField drops fields whose value is null.
 */
package app.request

import android.webkit.MimeTypeMap
import app.converter.ResponseConverter
import app.net.FileRequestBody
import java.io.File
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class FormRequestBuilder : RequestBuilder() {
    val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
    val formBuilder: FormBody.Builder = FormBody.Builder()
    val mediaType: MediaType = MediaConst.MULTIPART
    var body: RequestBody? = null

    init {
        method = HttpMethod.POST
    }

    override fun buildRequest(): Request {
        val body = body ?: run {
            val formBody = formBuilder.build()
            // build() fails while no part was added; the plain form body is sent then.
            try {
                multipartBuilder.build()
                // Each form field becomes a plain form-data part; for example, fields a=1 and b=2
                // plus one file give three parts.
                val size = formBody.size
                for (i in 0 until size) {
                    val name = formBody.name(i)
                    val value = formBody.value(i)
                    multipartBuilder.addFormDataPart(name, value)
                }
                multipartBuilder.setType(mediaType)
                    .build()
            } catch (e: IllegalStateException) {
                formBody
            }
        }
        // The method name comes from HttpMethod, and the converter tag lets the response be
        // converted later.
        return requestBuilder.method(method.name, body)
            .url(urlBuilder.build())
            .tag(ResponseConverter::class.java, converter)
            .build()
    }

    fun setJsonBody(json: JSONObject?) {
        // A null JSONObject sets body back to null, so buildRequest falls back to the form or
        // multipart body.
        body = json?.toString()?.toRequestBody(MediaConst.JSON)
    }

    fun addFile(file: File) {
        val name = file.name
        // An unknown extension gives a null media type, which FileRequestBody receives as it is.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val mediaType = mimeType?.toMediaTypeOrNull()
        val requestBody = FileRequestBody(mediaType, file)
        // Every file is sent under the part name "file".
        multipartBuilder.addFormDataPart("file", name, requestBody)
    }

    fun addFormField(name: String, value: String?) {
        value?.let { formBuilder.add(name, it) }
    }
}
