/*
 * Callbacks, one per edge, for scrolling beyond the content's limits.
 */
package edu.garvodor.myfossils.ui

interface OnOverScrollListener {
    fun onTopOverScroll()
    fun onBottomOverScroll()
    fun onRightOverScroll()
    fun onLeftOverScroll()
}
