// Stand-in for drake Net's `okhttp3.OkHttpUtils` (the library is not served): reads the tag map
// that OkHttp keeps inside a Request.Builder, which OkHttp itself does not expose.
package okhttp3

object OkHttpUtils {
    @Suppress("UNCHECKED_CAST")
    fun tags(builder: Request.Builder): MutableMap<Class<*>, Any?> {
        val field = Request.Builder::class.java.getDeclaredField("tags")
        field.isAccessible = true
        return field.get(builder) as MutableMap<Class<*>, Any?>
    }
}
