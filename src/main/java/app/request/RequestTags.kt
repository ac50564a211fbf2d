/*
 * Tags a request builder with its expected result type; null removes that tag.
 */
package app.request

import app.core2.RequestKType
import kotlin.reflect.KType
import okhttp3.Request

object RequestTags {
    fun tagType(builder: Request.Builder, type: KType?) {
        builder.tag(RequestKType::class.java, type?.let { RequestKType(it) })
    }
}
