package app.util

/** String helpers shared by the app's code. */
object StringUtils {
    fun appendStrings(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()
}
