package edu.garvodor.myfossils.login

import android.view.View
import android.view.ViewGroup
import edu.garvodor.myfossils.databinding.LoginBinding
import edu.garvodor.myfossils.ui.dp

/**
 * Milliseconds, shared by the show and hide animations so both run equally long.
 */
const val ANIMATION_DURATION: Long = 300

/**
 * Controls the animation between the login layout positions, when the keyboard is shown
 * and hidden.
 */
class LoginLayoutAnimator private constructor(val binding: LoginBinding) {

    companion object {
        /**
         * Animates the changes of the positions of the login layout versus the
         * keyboard showing and hiding.
         */
        fun animateKeyboardChanges(binding: LoginBinding) {
            LoginLayoutAnimator(binding).register()
        }
    }

    /**
     * Height changes smaller than this are not treated as the keyboard opening or closing.
     */
    private val margin = 100.dp()
    private var height = 0
    private var maxHeight = 0
    private var layoutTopWithoutKeyboard = 0
    private var layoutTopWithKeyboard = 0
    private var translationY = 0f
    /**
     * Starts at the maximum so the hide check cannot pass before a real height is recorded.
     */
    private var lastHeight = Int.MAX_VALUE

    fun register() {
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
                height = bottom - top
                when {
                    isFirstLayout() -> saveState()
                    wasKeyboardShown() -> onKeyboardShow()
                    wasKeyboardHidden() -> onKeyboardHide()
                }
                lastHeight = height
            }
        })
    }

    private fun isFirstLayout(): Boolean {
        // True once only: a zero height never counts, and after saveState maxHeight is nonzero.
        return height > maxHeight && maxHeight == 0
    }

    private fun saveState() {
        layoutTopWithoutKeyboard = binding.loginLayout.top
        maxHeight = height
    }

    private fun wasKeyboardShown(): Boolean {
        // Compared with the full height, e.g. margin 300 and full height 2000: any height below
        // 1700 counts as shown. Only the pass that first falls below it counts, so later passes
        // while the keyboard stays open leave the form where it is.
        return (maxHeight - margin) > height && (maxHeight - margin) <= lastHeight
    }

    private fun onKeyboardShow() {
        layoutTopWithKeyboard = binding.loginLayout.top
        translationY = if (isEnoughSpaceAvailable()) {
            0f
        } else {
            // Hide the logo and center the form in the space left above the keyboard
            binding.logo.animate().alpha(0f).setDuration(ANIMATION_DURATION)
            // Room for the form: root height minus form, button and the button's top margin.
            val emptySpace = height - (binding.contentForm.height + binding.login.height + ((binding.login.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
            layoutTopWithKeyboard.toFloat() - emptySpace / 2
        }
        // Cancel the jump from relayout so the animation starts where the layout last appeared.
        binding.loginLayout.translationY = (layoutTopWithoutKeyboard - layoutTopWithKeyboard).toFloat()
        binding.loginLayout.animate().translationY(translationY).setDuration(ANIMATION_DURATION)
    }

    private fun isEnoughSpaceAvailable(): Boolean {
        return height > binding.loginLayout.height
    }

    private fun wasKeyboardHidden(): Boolean {
        return (height - margin) > lastHeight
    }

    private fun onKeyboardHide() {
        // Relayout moved the layout back to its keyboard-free top; offset it to stay where the
        // show animation ended, then animate to zero.
        binding.loginLayout.translationY = layoutTopWithKeyboard - layoutTopWithoutKeyboard + translationY
        binding.loginLayout.animate().translationY(0f).setDuration(ANIMATION_DURATION)
        if (binding.logo.alpha < 1) {
            binding.logo.animate().alpha(1f).setDuration(ANIMATION_DURATION)
        }
    }
}
