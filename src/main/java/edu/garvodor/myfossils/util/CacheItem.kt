/*
 * Pairs a cached adapter with the time it was stored or refreshed, in milliseconds.
 */
package edu.garvodor.myfossils.util

data class CacheItem(var accessTime: Long, val adapter: Any)
