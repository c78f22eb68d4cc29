/*
 * Applies a typeface, loaded once at construction through getFont with the application instance,
 * to both drawing and measuring, so measured widths match the drawn text.
 */
package edu.garvodor.myfossils.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.util.getFont

class CustomTypefaceSpan(typefaceName: String) : TypefaceSpan(typefaceName) {
  val font: Typeface = getFont(MyFossilApp.getInstance(), typefaceName)

  override fun updateDrawState(ds: TextPaint) {
    applyCustomTypeFace(ds, font)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyCustomTypeFace(paint, font)
  }

  private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
    paint.typeface = tf
  }
}
