package app.memcache

import analytics.AnalyticsService

/**
 * Key for values held by [MemoryCache], built from a class and the given params.
 */
class CacheKey(vararg args: Any?) {

    val keyClass = AnalyticsService::class.java

    var keyParams: String? = null

    init {
        // Null args are skipped, so CacheKey(a, null) equals CacheKey(a); with no non-null args
        // keyParams stays null.
        args.forEach {
            if (it != null) {
                keyParams += it
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is CacheKey) {
            return keyClass == other.keyClass && keyParams == other.keyParams
        }
        return super.equals(other)
    }

    /**
     * A null keyParams hashes like an empty one.
     */
    override fun hashCode(): Int = ("${keyClass.hashCode()}${(keyParams ?: "").hashCode()}").hashCode()
}
