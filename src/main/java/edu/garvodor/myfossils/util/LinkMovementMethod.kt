/*
 * Installs itself as the TextView's movement method on construction, so setLinkListener only has
 * to create one. When a finger lifts over a URLSpan, it reports the span's URL and consumes the
 * event; otherwise the platform's link handling runs.
 */
package edu.garvodor.myfossils.util

import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * A tap on a link goes to the listener with the link's URL, instead of straight to a browser.
 */
class LinkMovementMethod(textView: TextView, private val listener: LinkListener) :
    android.text.method.LinkMovementMethod() {

    interface LinkListener {
        fun linkClicked(view: TextView, url: String)
    }

    init {
        textView.movementMethod = this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val layout = widget.layout
            // Padding is removed and scroll is added so the touch point maps to the right line and
            // character of the text layout.
            val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
            val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
            // When several links cover the offset, only the first one found is reported.
            val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            if (link != null) {
                listener.linkClicked(widget, link.url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        fun setLinkListener(textView: TextView, listener: LinkListener) {
            LinkMovementMethod(textView, listener)
        }
    }
}
