/*
 * Wraps a view with a public stopped flag and a start method.
 */
package edu.garvodor.myfossils.anim

import android.view.View

class LikeAnimator (val view: View) {
    var stopped = false

    fun start() {

    }
}
