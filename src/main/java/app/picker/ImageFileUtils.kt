/*
 * Holds helpers for image uploads: building a dated remote path from a local file name, and
 * mapping a file extension to a MIME type with a wildcard fallback.
 */
package app.picker

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object ImageFileUtils {

    fun buildUploadPath(targetFile: File): String {
        var fileName = targetFile.absolutePath
        // Only strip the directory part when the path is not blank
        for (i in fileName.indices) {
            val c = fileName[i]
            if (!Character.isWhitespace(c)) {
                val separatorIndex = fileName.lastIndexOf(File.separator)
                if (separatorIndex == -1) {
                    break
                }
                fileName = fileName.substring(separatorIndex + 1)
                break
            }
        }
        // Uses the current day in the default locale, so the result reads
        // prob/user/photo/<yyyyMMdd>/a.jpg.
        val date = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        return buildString {
            append("prob/user/photo")
            append("/").append(date)
            append("/").append(fileName)
        }
    }

    fun mimeTypeFromExtension(ext: String): String {
        return when (ext.lowercase(Locale.ROOT)) {
            "jpg", "jpeg" -> "image/jpeg"
            "png" -> "image/png"
            "gif" -> "image/gif"
            "bmp" -> "image/bmp"
            "webp" -> "image/webp"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            else -> "image/*"
        }
    }
}
