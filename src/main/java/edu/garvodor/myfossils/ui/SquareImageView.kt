package edu.garvodor.myfossils.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height is measured with the same spec as its width.
  */
class SquareImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is measured with the width spec, so an exact width gives a square view; an
        // AT_MOST spec may not.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec/*exactly the same as the width*/)
    }
}
