package edu.garvodor.myfossils.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import edu.garvodor.myfossils.R

/**
 * A button that stays on or off: each click toggles it before the click listeners run. On shows
 * the accent colour.
 */
class CheckableButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs), Checkable {

    private var mChecked = false

    init {
        updateColors()
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        mChecked = checked
        updateColors()
    }

    override fun isChecked(): Boolean = mChecked

    override fun toggle() {
        isChecked = !mChecked
    }

    private fun updateColors() {
        setBackgroundColor(if (mChecked) ContextCompat.getColor(context, R.color.colorAccent) else Color.LTGRAY)
        setTextColor(if (mChecked) Color.WHITE else Color.BLACK)
    }
}
