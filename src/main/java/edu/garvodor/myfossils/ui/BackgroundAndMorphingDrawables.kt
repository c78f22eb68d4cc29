/*
 * Holds a background drawable and a morphing gradient; setBothDrawables points both fields at one
 * GradientDrawable.
 */
package edu.garvodor.myfossils.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class BackgroundAndMorphingDrawables {
    var morphingDrawable: GradientDrawable? = null
    var backGroundDrawable: Drawable? = null

    fun setBothDrawables(drawable: GradientDrawable) {
        backGroundDrawable = drawable
        morphingDrawable = drawable
    }
}
