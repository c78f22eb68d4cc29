/*
 * Shared duration constant and a helper that sets a view's layout height, then relayouts it.
 */
package edu.garvodor.myfossils.anim

import android.view.View

val animationDuration = 150L

fun View.setLayoutHeight(height: Int) {
    layoutParams.let {
        it.height = height
        layoutParams = it
        requestLayout()
    }
}
