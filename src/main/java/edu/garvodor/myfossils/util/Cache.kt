/*
 * Keeps adapters in a process-wide map keyed by each Cacheable fragment's key. An entry counts as
 * fresh for ten minutes (600000 ms) after it was stored or last refreshed, and refreshCache
 * extends that window. Fragments that are not Cacheable read null and store nothing.
 */
package edu.garvodor.myfossils.util

import androidx.fragment.app.Fragment

const val ADAPTER_CACHE_INTERVAL = 10 * 60 * 1000

val adapterCache = HashMap<String, CacheItem>()

fun CacheItem?.isValid(): Boolean {
    return this != null && System.currentTimeMillis() - accessTime < ADAPTER_CACHE_INTERVAL
}

@Suppress("UNCHECKED_CAST")
fun <T> Fragment.getCachedAdapter(): T? {
    if (this is Cacheable) {
        val key = getCachedItemKey()
        val item = adapterCache[key]

        if (item?.isValid() == true) {
            return item.adapter as T
        }
        else {
            // Expired entries are dropped on read.
            adapterCache.remove(key)
        }
    }

    return null
}

fun Fragment.cacheAdapter(adapter: Any) {
    if (this is Cacheable) {
        adapterCache[getCachedItemKey()] = CacheItem(System.currentTimeMillis(), adapter)
    }
}

fun Fragment.refreshCache() {
    if (this is Cacheable) {
        adapterCache[getCachedItemKey()]?.accessTime = System.currentTimeMillis()
    }
}
