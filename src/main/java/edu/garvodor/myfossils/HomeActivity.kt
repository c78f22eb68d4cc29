package edu.garvodor.myfossils

import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView

import edu.garvodor.myfossils.groups.GroupsFragment
import edu.garvodor.myfossils.home.HomeFragment
import edu.garvodor.myfossils.home.NotificationsFragment
import edu.garvodor.myfossils.post.PhotoActivity
import edu.garvodor.myfossils.profile.MyProfileFragment
import edu.garvodor.myfossils.ui.ResetListener
import edu.garvodor.myfossils.ui.withData
import edu.garvodor.myfossils.util.NotificationBadgeHandler
import edu.garvodor.myfossils.util.Resetable

import kotlinx.android.synthetic.main.activity_home.*

/**
 * Holds state of whether or not we're currently on the Home tab.
 */
var isHomeActive = false

/**
 * Application main navigation.
 * Holds complete reference to all the 4 main bottom bar tabs.
 * Works as a container for all children fragments and handles the overall states between them.
 * @see NavFragment Children fragment.
 * @see HomeFragment Home tab fragment.
 * @see GroupsFragment Groups tab fragment.
 * @see NotificationsFragment Notifications tab fragment.
 * @see MyProfileFragment My Profile tab fragment.
 */
class HomeActivity : PhotoActivity(), BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener, Resetable {

	/**
	 * Set when the camera item is tapped. The next selection event only clears it instead of
	 * building a new tab, so re-selecting lastSelected keeps that tab's stack.
	 */
	private var restoreLastTab = false

	var photoListener: PhotoListener? = null

	val empty = Fragment()

	var lastSelected = R.id.nav_home

	private val resetListener = ResetListener(this)

	val homeFragment = HomeFragment()
	val groupsFragment = GroupsFragment()
	val myProfileFragment = MyProfileFragment()
	val notificationsFragment = NotificationsFragment()

	val notificationBadgeHandler = NotificationBadgeHandler(this)

	override fun reset() {
		homeFragment.reset()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_home)

		if (intent.extras?.containsKey("google.message_id") == true) {
			// The user opened the app with a notification open, let's show him the
			// notification tab.
			bottom_bar.selectedItemId = R.id.nav_notification
			// The listener is not set yet, so the tab to return to is stored here.
			lastSelected = R.id.nav_notification
			showFragment(NavFragment().withData(ARG_TYPE, TYPE_NOTIFICATIONS))
		} else {
			// The user opened the regular HOME not from a notification.
			showFragment(NavFragment().withData(ARG_TYPE, TYPE_HOME))
		}

		bottom_bar.setOnNavigationItemSelectedListener(this)
		bottom_bar.setOnNavigationItemReselectedListener(this)

		setSupportActionBar(toolbar)
		supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.back_bttn))
	}

	/**
	 * The shared home and groups fragments are unregistered before the activity is torn down.
	 */
	override fun onDestroy() {
		homeFragment.unregister()
		groupsFragment.unregister()
		super.onDestroy()
	}

	override fun onNavigationItemSelected(item: MenuItem): Boolean {

		// Take photo item should be handled separately.
		if (item.itemId == R.id.nav_camera) {
			takePhoto()
			restoreLastTab = true
			return true
		}

		// Set before the restore check, so the camera item is never stored as the tab to return
		// to.
		lastSelected = item.itemId
		val type = when (item.itemId) {
			R.id.nav_home -> TYPE_HOME
			R.id.nav_notification -> TYPE_NOTIFICATIONS
			R.id.nav_account -> TYPE_ACCOUNT
			R.id.nav_groups -> TYPE_GROUPS
			else -> TYPE_EMPTY
		}

		if (restoreLastTab) {
			restoreLastTab = false
		} else {
			showFragment(NavFragment().withData(ARG_TYPE, type))
			supportActionBar?.setDisplayHomeAsUpEnabled(false)
		}

		return true
	}

	override fun showNextFragment(fragment: Fragment, sharedViews: List<View>?, withSlide: Boolean) {
		lastFragment()?.showNextFragment(fragment, sharedViews, withSlide)
	}

	override fun onResume() {
		super.onResume()

		notificationBadgeHandler.check()
		isHomeActive = true

		// Re-selects the tab that was active before the camera; onNavigationItemSelected sees
		// restoreLastTab and leaves its content as is.
		if (restoreLastTab) {
			bottom_bar.selectedItemId = lastSelected
		}
	}

	override fun onPause() {
		super.onPause()
		isHomeActive = false
	}

	override fun onNewPhoto(file: String, params: Bundle?) {
		// A registered listener takes the photo instead of the default handling, and stays
		// registered afterwards.
		photoListener?.onNewPhoto(file) ?: super.onNewPhoto(file, params)
	}

	override fun onCancelPhoto() {
		// The listener is dropped after a cancel, so later photos fall back to the default
		// handling.
		photoListener?.let {
			it.onCancelPhoto()
			photoListener = null
		} ?: run {
			if (restoreLastTab && isHomeActive) {
				// The user came from another tab and clicked on new post, so the last
				// selected tab is restored now that the user returned to the home screen.
				bottom_bar.selectedItemId = lastSelected
				restoreLastTab = false
			}
		}
	}

	override fun onStart() {
		super.onStart()
		// Register to update issued reset command.
		broadcastManager().registerReceiver(resetListener, IntentFilter(RESET_CONTENT))
	}

	override fun onStop() {
		super.onStop()
		broadcastManager().unregisterReceiver(resetListener)
	}

	override fun onNavigationItemReselected(item: MenuItem) {
		// Reselecting a tab that holds the home list only scrolls it to the top. Any other tab is
		// rebuilt as a fresh NavFragment, dropping its child stack.
		lastFragment?.let {
			if (it is NavFragment) {
				it.childFragmentManager.fragments.forEach { child ->
					if (child is HomeFragment) {
						child.scrollToTop()
						return
					}
				}
			}

			onNavigationItemSelected(item)
		}
	}

	/**
	 * Up does the same as back.
	 */
	override fun onNavigateUp(): Boolean {
		onBackPressed()
		return true
	}

	/**
	 * super is never called. The activity finishes only when the current tab's NavFragment has no
	 * children left.
	 */
	override fun onBackPressed() {
		lastFragment()?.onBackPressed()
	}

	private fun lastFragment() = lastFragment as NavFragment?
}
