/*
 * Animates colour changes on views during androidx transitions. One transition fades a view's
 * solid background colour and the other fades a TextView's text colour. Each transition records
 * the colour under its own key in both the start and end snapshots. The framework then calls
 * createAnimator, which runs a 0-to-1 fraction and blends the two captured colours with
 * ArgbEvaluator on every frame. Each blended value is written straight back to the view from the
 * end snapshot.
 */
package edu.garvodor.myfossils.anim

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.Transition
import androidx.transition.TransitionValues

private const val BACKGROUND_COLOR = "myfossil:colorTransition:backgroundColor"
private const val PROPNAME_TEXT_COLOR = "myfossil:textColorTransition:textColor"
/**
 * Returned from getTransitionProperties so the framework knows which captured keys to compare when
 * deciding whether a view changed.
 */
internal val COLOR_TRANSITION_PROPERTIES = arrayOf(BACKGROUND_COLOR)
internal val TEXT_COLOR_TRANSITION_PROPERTIES = arrayOf(PROPNAME_TEXT_COLOR)

class ColorTransition : Transition() {
    override fun getTransitionProperties(): Array<String> {
        return COLOR_TRANSITION_PROPERTIES
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    // Only a ColorDrawable background has a single colour to read, so any other kind of background
    // leaves the key unset.
    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        val background = view.background
        if (background is ColorDrawable) {
            transitionValues.values[BACKGROUND_COLOR] = background.color
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) return null
        val startColor = startValues.values[BACKGROUND_COLOR] as Int
        val endColor = endValues.values[BACKGROUND_COLOR] as Int
        // Equal start and end colours leave nothing to animate, so no animator is returned and the
        // view keeps its colour.
        if (startColor == endColor) return null
        val view = endValues.view
        val evaluator = ArgbEvaluator()
        // The animator runs a plain fraction rather than colours so the evaluator can do the
        // blending: at fraction 0 the view shows the start colour and at 1 the end colour.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val fraction = animation.animatedFraction
                val evaluate = evaluator.evaluate(fraction, startColor, endColor) as Int
                // Each frame replaces the background with a plain colour, so the view ends with a
                // solid colour background.
                view.setBackgroundColor(evaluate)
            }
        })
        return valueAnimator
    }
}

class TextColorTransition : Transition() {
    override fun getTransitionProperties(): Array<String> {
        return TEXT_COLOR_TRANSITION_PROPERTIES
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    /**
     * Views that are not TextViews record nothing under the key.
     */
    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view
        if (view is TextView) {
            val textColor = view.currentTextColor
            transitionValues.values[PROPNAME_TEXT_COLOR] = textColor
        }
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) return null
        val start: Int? = startValues.values[PROPNAME_TEXT_COLOR] as Int?
        val end: Int? = endValues.values[PROPNAME_TEXT_COLOR] as Int?
        val view = endValues.view as TextView
        val evaluator = ArgbEvaluator()
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val fraction = animation.animatedFraction
                // Each frame sets a single colour, which replaces any colour state list the
                // TextView had.
                val evaluate = evaluator.evaluate(fraction, start, end) as Int
                view.setTextColor(evaluate)
            }
        })
        return valueAnimator
    }
}
