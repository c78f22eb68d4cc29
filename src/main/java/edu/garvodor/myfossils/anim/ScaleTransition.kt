/*
 * Captures a view's scaleY in both scenes under one key and, when the two values differ, returns
 * an ObjectAnimator that moves the end scene's view from the start value to the end value.
 * captureStartValues and captureEndValues both go through captureValues, so each scene stores the
 * same key that createAnimator reads back.
 */
package edu.garvodor.myfossils.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup

import androidx.transition.Transition
import androidx.transition.TransitionValues

/**
 * The namespaced key keeps captured values apart from other transitions' keys.
 */
private val PROPNAME_SCALE_Y = "myfossil:scaleTransition:scaleY"
internal val SCALE_TRANSITION_PROPERTIES = arrayOf(PROPNAME_SCALE_Y)

/**
 * Animates a view's vertical scale from its start value to its end value.
 */
class ScaleTransition : Transition() {

    override fun getTransitionProperties(): Array<String> = SCALE_TRANSITION_PROPERTIES

    override fun captureStartValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    override fun captureEndValues(transitionValues: TransitionValues) = captureValues(transitionValues)

    private fun captureValues(values: TransitionValues) {
        values.values[SCALE_TRANSITION_PROPERTIES[0]] = values.view.scaleY
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        // A view present in only one scene has no pair of values, so it is not animated.
        if (startValues == null || endValues == null) return null
        val start = startValues.values[SCALE_TRANSITION_PROPERTIES[0]] as Float
        val end = endValues.values[SCALE_TRANSITION_PROPERTIES[0]] as Float
        // Equal values leave nothing to animate, so no animator is made.
        if (start == end) return null
        val view = endValues.view
        // Resetting to the start value keeps the view from showing the end scale before the
        // animator runs.
        view.scaleY = start
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, start, end)
    }
}
