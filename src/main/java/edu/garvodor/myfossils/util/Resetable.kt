package edu.garvodor.myfossils.util

/**
 * Implemented by PaginatedListFragment, where reset cancels the pending request and starts over
 * from page 1.
 */
interface Resetable {
    fun reset()
}
