/*
 * Hosts three list tabs in one child container: gallery, all activity and my groups. The matching
 * fragment is swapped in when a tab is chosen, and the position is saved to preferences. The three
 * child fragments are created once per HomeFragment and reused on every switch. One receiver
 * listens for three activity broadcasts and fans each event out to all three children, so lists
 * that are not on screen stay current too. The receiver is registered when the object is built,
 * and only unregister removes it.
 */
package edu.garvodor.myfossils.home

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.broadcastManager
import edu.garvodor.myfossils.fossil.SimpleUpdateActivity
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.prepareTransitionItems
import edu.garvodor.myfossils.ui.withData
import edu.garvodor.myfossils.util.ActivityUpdateListener
import edu.garvodor.myfossils.util.Explodable
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.Resetable
import edu.garvodor.myfossils.util.UpdateListener
import org.jsonmap.JSONObject

const val LAST_TAB_ID = "last_tab_id"

/**
 * Holds the position of the tab selected most recently, set in onTabSelected. It is not read here.
 */
var lastTab = 0

class HomeFragment : Fragment(), OnTabSelectedListener, Resetable, Explodable, UpdateListener {
    /**
     * These are kept as fields so each list keeps its loaded pages when its tab is swapped out and
     * back in.
     */
    private val galleryFragment = GalleryFragment()
    private val allActivityFragment = ActivityFragment().withData(TYPE_ALL) as ActivityFragment
    private val myGroupsFragment = ActivityFragment().withData(TYPE_MY_GROUPS) as ActivityFragment
    private val broadcastReceiver = ActivityUpdateListener(this)

    init {
        // Registration happens at construction, not attach. All three filters go to the same
        // receiver, which dispatches by event kind.
        broadcastManager().registerReceiver(broadcastReceiver, IntentFilter("activity_data_changed"))
        broadcastManager().registerReceiver(broadcastReceiver, IntentFilter("activity_data_removed"))
        broadcastManager().registerReceiver(broadcastReceiver, IntentFilter("activity_data_added"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = view.findViewById<TabLayout>(R.id.tab_layout)
        layout.addOnTabSelectedListener(this)
        // Selecting the saved tab fires onTabSelected to show its fragment. If that tab is already
        // selected, TabLayout reports a reselection instead, and onTabReselected handles that the
        // same way.
        layout.getTabAt(getLastTab())?.select()
    }

    fun unregister() {
        broadcastManager().unregisterReceiver(broadcastReceiver)
    }

    override fun onDataUpdated(data: JSONObject) {
        galleryFragment.onDataUpdated(data)
        allActivityFragment.onDataUpdated(data)
        myGroupsFragment.onDataUpdated(data)
    }

    override fun onDataRemoved(id: Int) {
        galleryFragment.onDataRemoved(id)
        allActivityFragment.onDataRemoved(id)
        myGroupsFragment.onDataRemoved(id)
    }

    override fun onDataAdded(data: JSONObject) {
        galleryFragment.onDataAdded(data)
        allActivityFragment.onDataAdded(data)
        myGroupsFragment.onDataAdded(data)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.post_update, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.post_update) {
            val intent = Intent(activity, SimpleUpdateActivity::class.java)
            // The tab layout is passed as the shared transition element. The !! throws if the
            // fragment is detached.
            val options = prepareTransitionItems(activity!!, requireView().findViewById<TabLayout>(R.id.tab_layout), null)
            startActivity(intent, options.toBundle())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onTabReselected(tab: Tab) {
        // Reselecting a tab swaps its fragment in again and saves the position once more.
        onTabSelected(tab)
    }

    override fun onTabSelected(tab: Tab) {
        showFragment(getCurrentFragment(tab.position))
        saveTab(tab.position)
        lastTab = tab.position
    }

    override fun onTabUnselected(tab: Tab) = Unit

    private fun getCurrentFragment(tabId: Int = getLastTab()): PaginatedListFragment<*> {
        // Any position other than 0 or 1 maps to my groups, e.g. position 2.
        return when (tabId) {
            0 -> galleryFragment
            1 -> allActivityFragment
            else -> myGroupsFragment
        }
    }

    private fun showFragment(fragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        // replace drops whichever list was shown before. commit runs the swap asynchronously.
        transaction.replace(R.id.home_content, fragment).commit()
    }

    private fun saveTab(tabId: Int) {
        preferences().edit {
            putInt(LAST_TAB_ID, tabId)
        }
    }

    private fun getLastTab(): Int {
        // by default, the all-activity tab is shown
        return preferences().getInt(LAST_TAB_ID, 1)
    }

    override fun reset() {
        galleryFragment.reset()
        allActivityFragment.reset()
        myGroupsFragment.reset()
    }

    fun scrollToTop() {
        // With no argument, this uses the tab saved in preferences, which onTabSelected keeps
        // equal to the visible tab.
        getCurrentFragment().scrollToTop()
    }

    override fun shouldExplode(): Boolean {
        // Only the gallery tab, position 0, turns explode off.
        return getLastTab() != 0
    }
}
