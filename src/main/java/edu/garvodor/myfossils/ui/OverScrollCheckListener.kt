/*
 * Reports which directions content can still scroll, plus a scroll direction value.
 */
package edu.garvodor.myfossils.ui

interface OverScrollCheckListener {
    val contentViewScrollDirection: Int

    fun canScrollUp(): Boolean
    fun canScrollDown(): Boolean
    fun canScrollLeft(): Boolean
    fun canScrollRight(): Boolean
}
