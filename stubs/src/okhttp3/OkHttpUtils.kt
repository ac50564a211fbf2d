// Stand-in for drake Net's `okhttp3.OkHttpUtils` (the library is not served): reads the tag map
// and the header builder that OkHttp keeps inside a Request.Builder, which OkHttp does not expose.
package okhttp3

object OkHttpUtils {
    @Suppress("UNCHECKED_CAST")
    fun tags(builder: Request.Builder): MutableMap<Class<*>, Any?> {
        val field = Request.Builder::class.java.getDeclaredField("tags")
        field.isAccessible = true
        return field.get(builder) as MutableMap<Class<*>, Any?>
    }

    fun headers(builder: Request.Builder): Headers.Builder {
        val field = Request.Builder::class.java.getDeclaredField("headers")
        field.isAccessible = true
        return field.get(builder) as Headers.Builder
    }
}
