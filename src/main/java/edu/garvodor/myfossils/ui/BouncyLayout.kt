/*
 * Lets its first child be dragged past its scroll limits by half the finger distance and animates
 * it back to rest on release.
 */
package edu.garvodor.myfossils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Milliseconds to wait before the spring-back animation starts.
 */
private const val DELAY_TIME = 20L

/**
 * A container whose content follows a drag past its top or bottom by half the distance, and
 * springs back when released.
 */
class BouncyLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var startY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) startY = event.y
        val content = getChildAt(0) ?: return false
        val dy = event.y - startY
        // Takes over only moves that pull away from an edge the child can no longer scroll:
        // downward at the top, upward at the bottom.
        return event.action == MotionEvent.ACTION_MOVE &&
                ((dy > 0 && !content.canScrollVertically(-1)) || (dy < 0 && !content.canScrollVertically(1)))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = getChildAt(0) ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startY = event.y
            // Moving the finger 100 px shifts the content 50 px.
            MotionEvent.ACTION_MOVE -> content.translationY = (event.y - startY) / 2
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                content.animate().translationY(0f).setStartDelay(DELAY_TIME)
        }
        return true
    }
}
