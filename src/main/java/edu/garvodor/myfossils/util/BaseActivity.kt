/*
 * Base for the app's activities that sets up window content transitions, calls hideKeyboard on
 * resume and on back, detects an opened soft keyboard from layout changes, and swaps fragments
 * into the content container. Subclasses override the transition getters and onShowKeyboard, call
 * attachKeyboardListeners once the root layout exists, and use showFragment for a root screen or
 * showNextFragment for one the back button can undo. The fields rect, maxDiff and lastLayoutHeight
 * are shared only by attachKeyboardListeners and the layout listener.
 */
package edu.garvodor.myfossils.util

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.appbar.AppBarLayout

import edu.garvodor.myfossils.NavigationHandler
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.ui.dp2px
import edu.garvodor.myfossils.ui.hideKeyboard

abstract class BaseActivity : AppCompatActivity() {

    private val rect = Rect()
    private var maxDiff = 0f
    private var lastLayoutHeight = 0
    private var keyboardListenersAttached = false

    protected var lastFragment: Fragment? = null

    val handler = NavigationHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before any content is set, so this runs ahead of
            // super.onCreate and any setContentView in a subclass.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

            window.sharedElementEnterTransition = getSharedElementEnterTransition()
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Excludes the status bar background, the navigation bar background and the app bar from the
     * transition. It returns the same object, so it can wrap the result of a transition getter.
     */
    open fun excludeViews(transition: Transition): Transition {
        transition.excludeTarget(android.R.id.statusBarBackground, true)
        transition.excludeTarget(android.R.id.navigationBarBackground, true)
        transition.excludeTarget(R.id.appbar, true)
        return transition
    }

    override fun onResume() {
        super.onResume()

        // The safe call skips screens whose layout has no appbar.
        findViewById<AppBarLayout>(R.id.appbar)?.let { it.hideKeyboard() }
    }

    open fun getEnterTransition(): Transition {
        return Fade()
    }

    open fun getSharedElementEnterTransition(): Transition {
        return ChangeBounds()
    }

    open fun getExitTransition(): Transition {
        return Fade()
    }

    open fun getReturnTransition(): Transition {
        return Fade()
    }

    open fun getReenterTransition(): Transition {
        return Fade()
    }

    open fun onShowKeyboard() {

    }

    /**
     * Compares the visible window height with the root view height. For example, with a threshold
     * of 450, a root of 1920 and a visible height of 1100, the gap of 820 triggers onShowKeyboard,
     * while a visible height of 1900 (gap 20) does nothing. rect is reused on every pass.
     */
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootLayout = findViewById<CoordinatorLayout>(R.id.rootLayout)
        rootLayout.getWindowVisibleDisplayFrame(rect)
        val height = rect.bottom - rect.top

        // Layout passes that leave the visible height unchanged are ignored, so onShowKeyboard
        // runs once per height change rather than on every layout.
        if (lastLayoutHeight == height) {
            return@OnGlobalLayoutListener
        }

        lastLayoutHeight = height

        if (rootLayout.rootView.height - lastLayoutHeight > maxDiff) {
            onShowKeyboard()
        }
    }

    /**
     * The flag prevents registering the listener twice. Call this only after the content view
     * containing rootLayout is set, because the listener is attached through findViewById on it.
     */
    protected fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }

        maxDiff = this.dp2px(150)
        findViewById<CoordinatorLayout>(R.id.rootLayout).viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenersAttached = true
    }

    override fun onDestroy() {
        // The listener is removed only if it was added, matching the single registration in
        // attachKeyboardListeners.
        if (keyboardListenersAttached) {
            findViewById<CoordinatorLayout>(R.id.rootLayout).viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }

        super.onDestroy()
    }

    override fun onBackPressed() {
        findViewById<View>(R.id.appbar).hideKeyboard()
        super.onBackPressed()
    }

    /**
     * Replaces the content container without a back stack entry, so back does not return to the
     * fragment it replaced. lastFragment records the shown fragment for subclasses.
     */
    protected fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()

        transaction.replace(R.id.content, fragment)
        transaction.commit()

        lastFragment = fragment
    }

    /**
     * Adds the replacement to the back stack under the fragment's simple class name, so back pops
     * to the previous fragment.
     */
    open fun showNextFragment(fragment: Fragment, sharedViews: List<View>? = null, withSlide: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction()

        if (withSlide) {
            // Plays the custom slides when entering and the platform's slide animations when the
            // entry is popped.
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }

        transaction.replace(R.id.content, fragment)
        transaction.addToBackStack(fragment::class.java.simpleName)

        sharedViews?.forEach {
            // Views without a transition name are skipped, because a shared element needs a name
            // to match in the new fragment.
            val transitionName = ViewCompat.getTransitionName(it) ?: return@forEach
            transaction.addSharedElement(it, transitionName)
        }

        transaction.commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button goes through onBackPressed, so it gets the same keyboard handling
            // and back stack pop.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
