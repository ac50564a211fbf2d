/*
 * Adds the file and its upload path to a form request builder, for passing to UploadFileTask as
 * its configure lambda.
 */
package app.dialog

import app.request.FormRequestBuilder
import java.io.File

class FileUploadConfigurer(
    private val file: File,
    private val path: String,
    private val type: Int,
) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        // Both branches add the file and the "path" field identically, so type does not change the
        // request.
        when (type) {
            0 -> {
                builder.addFile(file)
                builder.addFormField("path", path)
            }
            else -> {
                builder.addFile(file)
                builder.addFormField("path", path)
            }
        }
    }
}
