package app.util

/** String helpers shared by the app's code. */
object StringUtils {
    /** prefix followed by the object's string form, e.g. ("x", "Received: ") gives "Received: x". */
    @JvmStatic
    fun concatObject(obj: Any?, prefix: String): String = prefix + obj
}
