package edu.garvodor.myfossils.zoom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The photo of the zoom dialog. The first time it is laid out with an image it slides from
 * originalViewTop, where the tapped photo was, to its own place; hide() slides it back there while
 * it fades out.
 */
class ZoomImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Top of the tapped photo, in pixels from the top of the dialog.
     */
    var originalViewTop: Int = 0

    private var shown = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!shown && drawable != null) {
            shown = true
            translationY = (originalViewTop - top).toFloat()
            animate().translationY(0f).setDuration(ANIMATION_DURATION)
        }
    }

    fun hide() {
        animate().translationY((originalViewTop - top).toFloat()).alpha(0f).setDuration(ANIMATION_DURATION)
    }

    companion object {
        /**
         * The same as the fades of the dialog's background and close button.
         */
        private const val ANIMATION_DURATION = 250L
    }
}
