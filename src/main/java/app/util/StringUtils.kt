package app.util

/** String helpers shared by the app's code. */
object StringUtils {
    fun appendStrings(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    /** prefix followed by the object's string form, e.g. ("x", "Received: ") gives "Received: x". */
    @JvmStatic
    fun concatObject(obj: Any?, prefix: String): String = prefix + obj

    /** A map holding one entry, key to value, that callers add more to, e.g. ("failed", "status"). */
    @JvmStatic
    fun newLinkedHashMap(value: String, key: String): LinkedHashMap<String, Any?> = linkedMapOf(key to value)

    /** The value fraction of the way from start to end; at fraction 1 or more, last. */
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float, last: Float): Float =
        if (fraction >= 1f) last else start + fraction * (end - start)
}
