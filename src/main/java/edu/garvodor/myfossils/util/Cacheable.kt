/*
 * Supplies the adapter cache key, by default the implementing class's simple name, so instances of
 * one class share it.
 */
package edu.garvodor.myfossils.util

interface Cacheable {

    fun getCachedItemKey(): String {
        return javaClass.simpleName
    }
}
