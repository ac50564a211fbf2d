/*
 * Both types are parsed once, when MediaConst is first used, and the JSON type names UTF-8
 * explicitly.
 */
package app.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Media types of the bodies the form builder sends. */
object MediaConst {
    val MULTIPART: MediaType = "multipart/form-data".toMediaType()
    val JSON: MediaType = "application/json; charset=utf-8".toMediaType()
}
