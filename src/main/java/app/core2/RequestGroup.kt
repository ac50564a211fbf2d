/*
 * Wraps any value; equality and hash follow that value.
 */
package app.core2

data class RequestGroup(val value: Any)
