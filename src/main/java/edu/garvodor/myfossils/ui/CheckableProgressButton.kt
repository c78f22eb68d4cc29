/*
 * Turns a button into a toggle that can shrink from its full labelled shape into a compact
 * spinner, end with a circular reveal, and grow back. startAnimation saves the size, text and
 * icons, then animates width and corner radius while the state moves from IDLE to PROGRESS.
 * doneLoadingAnimation moves PROGRESS to DONE and starts a reveal that onDraw paints, and
 * revertAnimation restores the saved values and animates back to IDLE. The state field and the
 * morphing flag gate every transition, and a done request that arrives mid-collapse is stored and
 * replayed when the collapse ends. updateState rebuilds the background shape from the checked and
 * enabled flags through loadGradientDrawable.
 */
package edu.garvodor.myfossils.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import br.com.simplepass.loading_button_lib.Utils
import br.com.simplepass.loading_button_lib.UtilsJava
import br.com.simplepass.loading_button_lib.animatedDrawables.CircularRevealAnimatedDrawable
import br.com.simplepass.loading_button_lib.interfaces.AnimatedButton
import br.com.simplepass.loading_button_lib.interfaces.OnAnimationEndListener
import com.airbnb.lottie.LottieDrawable
import edu.garvodor.myfossils.R
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build

class CheckableProgressButton : AppCompatButton, AnimatedButton, Checkable {

    /**
     * Backing value for Checkable; setChecked writes it and then rebuilds the background, and
     * revertAnimation reapplies it.
     */
    private var mChecked = false
    /**
     * Target of every cornerRadius animator; updateState replaces it, so an animator built before
     * a state change keeps animating the old shape.
     */
    private var gradientDrawable: GradientDrawable? = null
    /**
     * Leaves IDLE only through startAnimation, so any other value means a size was saved there
     * first.
     */
    private var mState: State = State.IDLE
    /**
     * The most recent morph set, cancelled when another morph begins before it ends.
     */
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * Created only by doneLoadingAnimation and drawn by onDraw while the state is DONE.
     */
    private var mRevealDrawable: CircularRevealAnimatedDrawable? = null

    /**
     * The drawable to be animated inside the button
     */
    private val mAnimatedDrawable: LottieDrawable = LottieDrawable()

    private val mParams: Params = Params()

    /**
     * Tells if it has a morphing in progress
     */
    private var mIsMorphingInProgress: Boolean = false

    /**
     * Tells if it should change to done state when it finish the morphing
     */
    private var doneWhileMorphing: Boolean = false
    /**
     * Arguments of a done request made during a collapse, kept until the collapse's end listener
     * replays them.
     */
    private var mFillColorDone: Int = 0
    private var mBitmapDone: Bitmap? = null

    private enum class State {
        /**
         * STOPED is set only by stopAnimation, and only from PROGRESS.
         */
        PROGRESS, IDLE, DONE, STOPED
    }

    constructor(context: Context) : super(context) {
        init(context, null, 0, 0)
    }

    /**
     * Both the two- and three-argument constructors pass a default style resource of 0 to init.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr, 0)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Applies when no attributes are given; the attribute branch replaces it with the XML
        // value or a 4dp default.
        mParams.mPaddingProgress = dp2px(3)
        if (attrs == null) {
            // Without attributes the corner radii, spinner width and spinner colour keep the zero
            // defaults from Params.
            gradientDrawable = UtilsJava.getDrawable(getContext(), R.drawable.shape_default)
                    as GradientDrawable
        } else {
            val attributeArray = intArrayOf(android.R.attr.background)

            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircularProgressButton, defStyleAttr, defStyleRes
            )

            val array =
                context.obtainStyledAttributes(attrs, attributeArray, defStyleAttr, defStyleRes)

            // Each value falls back to a default when the XML omits it, for example a final corner
            // radius of 100 pixels and a spinner bar width of 10.
            mParams.mInitialCornerRadius = a.getDimension(
                R.styleable.CircularProgressButton_initialCornerAngle,
                resources.getDimension(R.dimen.button_corner_radius)
            )
            mParams.mFinalCornerRadius =
                a.getDimension(R.styleable.CircularProgressButton_finalCornerAngle, 100f)
            mParams.mSpinningBarWidth =
                a.getDimension(R.styleable.CircularProgressButton_spinning_bar_width, 10f)
            mParams.mSpinningBarColor = a.getColor(
                R.styleable.CircularProgressButton_spinning_bar_color,
                Utils.getColorWrapper(context, android.R.color.black)
            )
            mParams.mPaddingProgress =
                a.getDimension(R.styleable.CircularProgressButton_spinning_bar_padding, dp2px(4))

            // Both typed arrays are recycled once read.
            a.recycle()
            array.recycle()
        }
        mState = State.IDLE
    }

    /**
     * The label is drawn by super first, so the indicator or the reveal paints over it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No indicator is shown during the collapse; it appears on the first draw after the morph
        // ends.
        if (mState == State.PROGRESS && !mIsMorphingInProgress) {
            showIndicator("small")
        } else if (mState == State.DONE) {
            drawDoneAnimation(canvas)
        }
    }

    fun stopAnimation() {
        // The state changes only from a settled PROGRESS, but the indicator is hidden in every
        // case.
        if (mState == State.PROGRESS && !mIsMorphingInProgress) {
            mState = State.STOPED
        }
        hideIndicator()
    }

    fun doneLoadingAnimation(fillColor: Int, bitmap: Bitmap?) {
        // Only a button that is spinning can finish; calls in IDLE, DONE or STOPED do nothing.
        if (mState !== State.PROGRESS) {
            return
        }

        // Mid-collapse, the request is stored and startAnimation's end listener calls this method
        // again 50 ms after the collapse ends.
        if (mIsMorphingInProgress) {
            doneWhileMorphing = true
            mFillColorDone = fillColor
            mBitmapDone = bitmap
            return
        }


        mState = State.DONE
        // The spinner stops before the reveal takes over the drawing in onDraw.
        mAnimatedDrawable.stop()

        mRevealDrawable = CircularRevealAnimatedDrawable(this, fillColor, bitmap)
        val left = 0
        val top = 0
        val right = width
        val bottom = height

        // The reveal covers the whole current view, which after a collapse is the compact size.
        mRevealDrawable!!.setBounds(left, top, right, bottom)

        // With this view as callback, the reveal's invalidations redraw the button while it runs.
        mRevealDrawable!!.callback = this
        mRevealDrawable!!.start()
    }

    /**
     * Draw the done animation of the button
     */
    private fun drawDoneAnimation(canvas: Canvas) {
        // Reached only in DONE, which is set just before the reveal drawable is created.
        mRevealDrawable!!.draw(canvas)
    }

    /**
     * Grows the button back to its saved size and sets the corner radius to the default button
     * radius, not to the XML initial radius.
     */
    override fun revertAnimation() {
        if (mState === State.IDLE) {
            return
        }

        mState = State.IDLE

        // startAnimation cleared the text and the icons. Restore the saved label unless new text
        // has been set since then, and the saved icons.
        if (TextUtils.isEmpty(getText())) {
            text = mParams.mText
        }
        mParams.mDrawables?.let { setCompoundDrawables(it[0], it[1], it[2], it[3]) }
        // Sets STOPED only when settled in PROGRESS; since the state is already IDLE here, it just
        // hides the indicator.
        stopAnimation()

        // Runs updateState, which replaces gradientDrawable, so the corner animator built below
        // targets the new shape.
        isChecked = mChecked

        if (mIsMorphingInProgress) {
            // Cancelling a running collapse fires its end listener, which clears the morphing
            // flag; any done request it replays then finds the state IDLE and returns.
            mAnimatorSet!!.cancel()
        }

        isClickable = false

        val widthStart = width
        val heightStart = height
        // Safe to unwrap because a state other than IDLE is reachable only after startAnimation
        // stored the size.
        val initialHeight = mParams.mInitialHeight!!
        val initialWidth = mParams.mInitialWidth
        val cornerAnimation = ObjectAnimator.ofFloat(
            gradientDrawable, "cornerRadius",
            mParams.mFinalCornerRadius, resources.getDimension(R.dimen.button_corner_radius)
        )
        // Starts from the current size, so reverting mid-collapse grows from wherever the collapse
        // stopped.
        val widthAnimation = ValueAnimator.ofInt(widthStart, initialWidth)
        widthAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.width = value
                setLayoutParams(layoutParams)
            }
        })
        val heightAnimation = ValueAnimator.ofInt(heightStart, initialHeight)
        heightAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.height = value
                setLayoutParams(layoutParams)
            }
        })

        val animatorSet = AnimatorSet()
        this.mAnimatorSet = animatorSet
        animatorSet.setDuration(300)
        animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Also runs when the set is cancelled by a later startAnimation, so the flag and
            // clickability are reset either way.
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
                mIsMorphingInProgress = false
            }
        })
        mIsMorphingInProgress = true
        animatorSet.start()
    }

    /**
     * Revert back to the normal state
     * @param onAnimationEndListener
     */
    override fun revertAnimation(onAnimationEndListener: OnAnimationEndListener) {
        if (mState === State.IDLE) {
            return
        }

        mState = State.IDLE

        if (TextUtils.isEmpty(getText())) {
            text = mParams.mText
        }
        mParams.mDrawables?.let { setCompoundDrawables(it[0], it[1], it[2], it[3]) }
        stopAnimation()
        // hideIndicator dropped the background; updateState puts the shape back.
        isChecked = mChecked

        if (mIsMorphingInProgress) {
            mAnimatorSet!!.cancel()
        }

        isClickable = false

        val widthStart = width
        val heightStart = height
        val initialHeight = mParams.mInitialHeight!!
        val initialWidth = mParams.mInitialWidth
        val cornerAnimation = ObjectAnimator.ofFloat(
            gradientDrawable, "cornerRadius",
            mParams.mFinalCornerRadius, mParams.mInitialCornerRadius
        )
        val widthAnimation = ValueAnimator.ofInt(widthStart, initialWidth)
        widthAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.width = value
                setLayoutParams(layoutParams)
            }
        })
        val heightAnimation = ValueAnimator.ofInt(heightStart, initialHeight)
        heightAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.height = value
                setLayoutParams(layoutParams)
            }
        })

        val animatorSet = AnimatorSet()
        this.mAnimatorSet = animatorSet
        animatorSet.setDuration(300)
        animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
                mIsMorphingInProgress = false
                // The listener is also called when a later startAnimation cancels this morph.
                onAnimationEndListener.onAnimationEnd()
            }
        })
        mIsMorphingInProgress = true
        animatorSet.start()
    }

    /**
     * Stops the spinner and releases the reveal if one was created.
     */
    override fun dispose() {
        mAnimatedDrawable?.stop()
        mRevealDrawable?.let {
            mRevealDrawable!!.dispose()
        }
    }

    /**
     * Start animation
     */
    override fun startAnimation() {
        if (mState !== State.IDLE) {
            return
        }

        // A running revert is cancelled and the size saved before it is kept, because the current
        // width is a partial value.
        if (mIsMorphingInProgress) {
            mAnimatorSet!!.cancel()
        } else {
            mParams.mInitialWidth = width
            mParams.mInitialHeight = height
        }

        mState = State.PROGRESS

        // The text and the compound drawables are saved and removed, so only the shape and the
        // indicator remain while collapsed.
        mParams.mDrawables = compoundDrawables
        setCompoundDrawables(null, null, null, null)

        // Saved so revertAnimation can restore the label, but only if no new text was set while
        // collapsed.
        mParams.mText = getText()
        text = null
        // Clicks stay blocked until a revert's end listener turns them back on; the collapse
        // itself never does.
        isClickable = false

        val height = mParams.mInitialHeight!!
        val cornerAnimation = ObjectAnimator.ofFloat(
            gradientDrawable, "cornerRadius",
            mParams.mInitialCornerRadius, mParams.mFinalCornerRadius
        )
        // The width shrinks to the saved height, so a 300 by 48 button ends as a 48 by 48 square.
        val widthAnimation = ValueAnimator.ofInt(mParams.mInitialWidth, height)
        widthAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.width = value
                setLayoutParams(layoutParams)
            }
        })
        // Runs from the saved height to that same value, so the height stays at its saved size.
        val heightAnimation =
            ValueAnimator.ofInt(mParams.mInitialHeight!!, height)
        heightAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Int

                val layoutParams = layoutParams
                layoutParams.height = value
                setLayoutParams(layoutParams)
            }
        })

        val animatorSet = AnimatorSet()
        this.mAnimatorSet = animatorSet
        animatorSet.setDuration(300)
        animatorSet.playTogether(cornerAnimation, widthAnimation, heightAnimation)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mIsMorphingInProgress = false
                if (doneWhileMorphing) {
                    doneWhileMorphing = false
                    // The replay is posted rather than called inline; by the time it runs, a
                    // revert may already have made the state IDLE, and then it does nothing.
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            doneLoadingAnimation(mFillColorDone, mBitmapDone)
                        }
                    }, 50)
                }
            }
        })
        mIsMorphingInProgress = true
        animatorSet.start()
    }

    /**
     * Every change rebuilds the background, even when the value is unchanged.
     */
    override fun setChecked(checked: Boolean) {
        mChecked = checked
        this.updateState()
    }

    fun updateState() {
        // A disabled button gets a fixed background and white text, and the spinner color and
        // gradientDrawable keep their previous values.
        if (!isEnabled()) {
            this.setBackgroundResource(R.drawable.disabled_button_background)
            this.setTextColor(Color.WHITE)
            return
        }
        // A new shape is built on each call instead of restyling gradientDrawable, which the next
        // lines replace.
        val shape = GradientDrawable()
        shape.setShape(GradientDrawable.RECTANGLE)
        shape.setCornerRadius(resources.getDimension(R.dimen.button_corner_radius))
        val accentColor = ContextCompat.getColor(context, R.color.colorAccent)
        // Checked draws a filled accent shape with white text and spinner; unchecked draws a 2dp
        // accent outline with accent text and spinner.
        if (isChecked) {
            shape.setColor(accentColor)
            this.setTextColor(Color.WHITE)
            mParams.mSpinningBarColor = Color.WHITE
        } else {
            mParams.mSpinningBarColor = accentColor
            this.setTextColor(accentColor)
            shape.setStroke(dp2px(2).toInt(), accentColor)
        }
        val drawables: BackgroundAndMorphingDrawables? = loadGradientDrawable(shape)
        // The shape becomes the corner-animation target, and the background is replaced only when
        // one is returned.
        if (drawables != null) {
            this.gradientDrawable = drawables.morphingDrawable
            if (drawables.backGroundDrawable != null) {
                this.background = drawables.backGroundDrawable
            }
        }
    }

    /**
     * Goes through setChecked so the background is rebuilt.
     */
    override fun toggle() {
        this.setChecked(!mChecked)
    }

    override fun isChecked(): Boolean {
        return mChecked
    }
}

/**
 * Reduces a background to a GradientDrawable that can be animated, recursing through insets and
 * state lists, and keeps a separate background when an inset wraps it.
 */
fun loadGradientDrawable(drawable: Drawable?): BackgroundAndMorphingDrawables? {
  var bgDrawables: BackgroundAndMorphingDrawables? = BackgroundAndMorphingDrawables()
  // Only a null drawable returns null; any other input either yields drawables or throws.
  if (drawable == null) {
    return null
  }

  when (drawable) {
    is GradientDrawable -> {
      bgDrawables!!.setBothDrawables(drawable)
    }
    is ColorDrawable -> {
      // A plain colour becomes a rectangle shape of the same colour, since only a shape has a
      // corner radius to animate.
      val simpleDrawable = GradientDrawable()
      simpleDrawable.setColor(drawable.color)
      bgDrawables!!.setBothDrawables(simpleDrawable)
    }
    is InsetDrawable -> {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The inner shape becomes the morphing target while the inset wrapper stays as the
        // background, so its padding is kept.
        bgDrawables = loadGradientDrawable(drawable.drawable)
        bgDrawables!!.backGroundDrawable = drawable
      }
    }
    is StateListDrawable -> {
      // Resolve the drawable shown in the enabled, active, not-pressed state
      drawable.state = intArrayOf(android.R.attr.state_enabled, android.R.attr.state_active, -android.R.attr.state_pressed)
      val current = drawable.current
      // The resolved drawable is searched in turn, so an inset or shape inside a state list also
      // works.
      bgDrawables = loadGradientDrawable(current)
    }
  }
  // If no branch produced a morphing drawable, for example for an image background, loading fails
  // here.
  if (bgDrawables!!.morphingDrawable == null)
    throw RuntimeException("Error reading background... Use a shape or a color in xml!")
  return bgDrawables
}

/**
 * The sizes, corners and colours the button morphs between.
 */
private class Params {
    var mPaddingProgress = 0f
    var mInitialCornerRadius = 0f
    var mFinalCornerRadius = 0f
    var mSpinningBarWidth = 0f
    var mSpinningBarColor = 0
    var mInitialWidth = 0
    /**
     * Null until startAnimation stores the height; the revert methods unwrap it.
     */
    var mInitialHeight: Int? = null
    var mText: CharSequence? = null
    /**
     * The four compound drawables saved by startAnimation, restored by either revert in left, top,
     * right, bottom order.
     */
    var mDrawables: Array<Drawable?>? = null
}
