/*
 * Animates a view whose window position differs between two scenes by sliding a bitmap snapshot of
 * it instead of the view itself. Capture records the view's parent-relative bounds, its parent and
 * its window coordinates. When the coordinates differ, createAnimator hides the real view, draws
 * the snapshot into the scene root's overlay and moves the snapshot's top-left corner along the
 * transition's path motion. At the end it removes the snapshot and restores the view's alpha.
 */
package edu.garvodor.myfossils.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeConverter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Property
import android.view.ViewGroup
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionValues
import kotlin.math.roundToInt

internal const val PROPNAME_BOUNDS = "myfossil:bar:bounds"
internal const val PROPNAME_PARENT = "myfossil:bar:parent"
internal const val PROPNAME_WINDOW_X = "myfossil:bar:windowX"
internal const val PROPNAME_WINDOW_Y = "myfossil:bar:windowY"

/**
 * Returned by getTransitionProperties, so the framework compares only these keys when deciding
 * whether a view changed.
 */
internal val TRANSITION_PROPERTIES = arrayOf(PROPNAME_BOUNDS, PROPNAME_PARENT, PROPNAME_WINDOW_X,
    PROPNAME_WINDOW_Y)

class FossilBarTransition : Transition() {

    // Scratch array that every getLocationInWindow call overwrites, so each reading is copied out
    // before the next call.
    private var tempLocation = intArrayOf(0, 0)

    override fun getTransitionProperties(): Array<String> = TRANSITION_PROPERTIES

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    private fun captureValues(values: TransitionValues) {
        values.values[PROPNAME_BOUNDS] = Rect(
            values.view.left, values.view.top,
            values.view.right, values.view.bottom
        )
        values.values[PROPNAME_PARENT] = values.view.parent
        values.view.getLocationInWindow(tempLocation)
        values.values[PROPNAME_WINDOW_X] = tempLocation[0]
        values.values[PROPNAME_WINDOW_Y] = tempLocation[1]
    }

    override fun createAnimator(sceneRoot: ViewGroup,
                                startValues: TransitionValues?,
                                endValues: TransitionValues?): Animator? {
        // A view present in only one scene gets no animation.
        if (startValues == null || endValues == null) {
            return null
        }
        val startParent = startValues.values[PROPNAME_PARENT] as ViewGroup?
        val endParent = endValues.values[PROPNAME_PARENT] as ViewGroup?
        if (startParent == null || endParent == null) {
            return null
        }
        val view = endValues.view
        val startX = startValues.values[PROPNAME_WINDOW_X] as Int
        val startY = startValues.values[PROPNAME_WINDOW_Y] as Int
        val endX = endValues.values[PROPNAME_WINDOW_X] as Int
        val endY = endValues.values[PROPNAME_WINDOW_Y] as Int

        // Only a move in window coordinates animates: start (100, 400) and end (100, 200) differ
        // in y, while equal points fall through to return null.
        if (startX != endX || startY != endY) {
            // The overlay draws in scene-root coordinates, so window points are shifted by the
            // root's origin: with the root at (0, 80), (100, 400) becomes (100, 320).
            sceneRoot.getLocationInWindow(tempLocation)
            // Snapshot of the view in its end state; createBitmap throws if the width or height is
            // zero.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val drawable = BitmapDrawable(bitmap)
            drawable.bounds = Rect(0, 0, view.width, view.height)
            val transitionAlpha = view.alpha
            // The original alpha is saved so the listener can restore it, and hiding the view
            // leaves only the moving snapshot visible.
            view.alpha = 0f
            sceneRoot.overlay.add(drawable)

            val path = pathMotion.getPath(
                (startX - tempLocation[0]).toFloat(), (startY - tempLocation[1]).toFloat(),
                (endX - tempLocation[0]).toFloat(), (endY - tempLocation[1]).toFloat()
            )

            // No converter is needed, because the path yields PointF values that match the
            // property's type.
            val originAnimator = ObjectAnimator.ofPropertyValuesHolder(
                drawable, PropertyValuesHolder.ofObject(DRAWABLE_ORIGIN_PROPERTY, null as TypeConverter<PointF, PointF>?, path)
            )

            // Animator also calls onAnimationEnd after a cancel, so the overlay is cleared either
            // way.
            originAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    sceneRoot.overlay.remove(drawable)
                    view.alpha = transitionAlpha
                }
            })

            ChangeBounds()

            return originAnimator
        }
        return null
    }

    companion object {
        /**
         * Moves the drawable's bounds so their top-left corner sits at the given point while width
         * and height stay the same: bounds (0, 0, 50, 20) set to (30.6, 10.2) become (31, 10, 81,
         * 30). mBounds is a single reused scratch Rect.
         */
        private val DRAWABLE_ORIGIN_PROPERTY: Property<Drawable, PointF> = object : Property<Drawable, PointF>(PointF::class.java, "boundsOrigin") {
            private val mBounds = Rect()
            override fun set(drawable: Drawable, value: PointF) {
                drawable.copyBounds(mBounds)
                mBounds.offsetTo(value.x.roundToInt(), value.y.roundToInt())
                drawable.bounds = mBounds
            }

            override fun get(drawable: Drawable): PointF {
                drawable.copyBounds(mBounds)
                return PointF(mBounds.left.toFloat(), mBounds.top.toFloat())
            }
        }
    }
}
