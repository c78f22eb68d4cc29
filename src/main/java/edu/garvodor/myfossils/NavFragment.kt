package edu.garvodor.myfossils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import edu.garvodor.myfossils.ui.intData

/**
 * Home tab fragment type.
 */
const val TYPE_HOME = 1

/**
 * Groups tab fragment type.
 */
const val TYPE_GROUPS = 2

/**
 * My profile tab fragment type.
 */
const val TYPE_ACCOUNT = 3

/**
 * Notifications tab bar fragment type.
 */
const val TYPE_NOTIFICATIONS = 4

/**
 * Empty tab fragment type.
 */
const val TYPE_EMPTY = 5

/**
 * Fragment used by each tab to place children fragments.
 * Each tab requires it's own instance of the [FragmentManager] in other to allow the navigation stack
 * but to keep all the current tab fragments on a tab switch, a single [FragmentManager] can't handle
 * the complete history of all the fragments.
 */
class NavFragment : Fragment() {

    /**
     * Number of entries this fragment pushed on its child back stack. It drives the Up arrow and
     * tells back whether to pop or finish. The root child is not counted.
     */
    private var childCount = 0

    private var homeActivity: HomeActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_nav, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add the correct fragment depending on the tab type.
        val fragment = when (intData(ARG_TYPE)) {
            // Tab fragments are reused from the activity instead of being instantiated here.
            TYPE_HOME -> homeActivity?.homeFragment
            TYPE_GROUPS -> homeActivity?.groupsFragment
            TYPE_ACCOUNT -> homeActivity?.myProfileFragment
            TYPE_NOTIFICATIONS -> homeActivity?.notificationsFragment
            else -> homeActivity?.empty
        } ?: return

        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // The root child is not put on the back stack, so back can never pop it, and
            // childCount stays 0 for it.
            replace(R.id.child_content, fragment)
            commit()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; any other host throws ClassCastException here.
        homeActivity = context as HomeActivity
    }

    /**
     * Show the next content on this tab's child stack, optionally with shared elements and a
     * slide animation.
     */
    fun showNextFragment(fragment: Fragment, sharedViews: List<View>? = null, withSlide: Boolean = false) {
        childFragmentManager.beginTransaction().apply {

            if (withSlide)
                setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)

            replace(R.id.child_content, fragment)
            // Entries are named by the fragment's class name, so two pushes of one class share a
            // name.
            addToBackStack(fragment.javaClass.simpleName)

            // Start shared elements animation option.
            sharedViews?.forEach {
                // Views without a transition name are skipped rather than shared.
                ViewCompat.getTransitionName(it)?.let { name -> addSharedElement(it, name) }
            }

            commit()
            // Counted when the commit is queued, before the transaction runs, so the app bar
            // updates at once.
            childCount++
            refreshAppBar()
        }
    }

    /**
     * Refresh [HomeActivity] appbar options according to the navigation state.
     * Current navigation states are the ones related with [childCount] and the visibility of the Up
     * navigation drawable.
     */
    fun refreshAppBar() {
        homeActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(childCount > 0)
    }

    /**
     * Controls the back navigation on the [childFragmentManager], closing the activity when there
     * is no child left on the stack.
     */
    fun onBackPressed() {
        // No other fragment on the stack. Close the application.
        if (childCount == 0) return homeActivity?.finish() ?: Unit

        // popBackStack is asynchronous; the count and app bar change before the pop takes effect.
        childCount--
        childFragmentManager.popBackStack()
        refreshAppBar()
    }
}
