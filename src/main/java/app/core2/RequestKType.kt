/*
 * Wraps a KType; equality and hash follow that type.
 */
package app.core2

import kotlin.reflect.KType

data class RequestKType(val value: KType)
