package edu.garvodor.myfossils.ui

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build

/**
 * Returns null only for a null input; a result whose morphing drawable is null throws, so the view
 * background must be a shape or a color.
 */
fun loadGradientDrawable(drawable: Drawable?): BackgroundAndMorphingDrawables? {
  var bgDrawables: BackgroundAndMorphingDrawables? = BackgroundAndMorphingDrawables()
  if (drawable == null) {
    return null
  }

  when (drawable) {
    is GradientDrawable -> {
      bgDrawables.setBothDrawables(drawable)
    }
    is ColorDrawable -> {
      // A plain color is wrapped in a GradientDrawable so the morphing drawable can take a shape.
      val simpleDrawable = GradientDrawable()
      simpleDrawable.setColor(drawable.color)
      bgDrawables.setBothDrawables(simpleDrawable)
    }
    is InsetDrawable -> {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The inner drawable supplies the morphing shape, while the inset wrapper is kept as the
        // background.
        bgDrawables = loadGradientDrawable(drawable.drawable)
        bgDrawables!!.setBackGroundDrawable(drawable)
      }
    }
    is StateListDrawable -> {
      // Resolve the drawable shown in the enabled, active, not-pressed state
      drawable.state = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_active, -android.R.attr.state_pressed)
      val current = drawable.current
      bgDrawables = loadGradientDrawable(current)
    }
  }
  if (bgDrawables!!.morphingDrawable == null)
    throw RuntimeException("Error reading background... Use a shape or a color in xml!")
  return bgDrawables
}
