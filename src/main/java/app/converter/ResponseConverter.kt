/*
 * Declares one generic method that turns a response into the requested type.
 */
package app.converter

import java.lang.reflect.Type
import okhttp3.Response

/** Turns a response into the type the request asked for (drake Net's NetConverter idea). */
interface ResponseConverter {
    fun <R> onConvert(succeed: Type, response: Response): R
}
