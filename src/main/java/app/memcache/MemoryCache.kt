package app.memcache

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory cache keyed by [CacheKey]: a strong map, a size-bounded LRU cache and a
 * weak-keyed map that receives the entries evicted from the LRU cache.
 */
class MemoryCache {
    val strongMap = ConcurrentHashMap<CacheKey, Any>()
    /**
     * Holds at most 10 entries; older ones go to weakMap on eviction.
     */
    val lruCache = LruCache<CacheKey, Any>(10)
    val weakMap = WeakHashMap<CacheKey, Any>()
    init {
        // Moves evicted entries into the weak map.
        lruCache.onEvict = { key, value, _ ->
            synchronized(weakMap) { weakMap[key] = value }
        }
    }
}
