package edu.garvodor.myfossils

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.android.volley.RequestQueue

import com.google.android.material.tabs.TabLayout

import edu.garvodor.myfossils.api.requestQueue
import edu.garvodor.myfossils.home.ActivityFragment
import edu.garvodor.myfossils.home.GalleryFragment
import edu.garvodor.myfossils.home.LAST_TAB_ID
import edu.garvodor.myfossils.ui.stringData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.FEED_GRID
import edu.garvodor.myfossils.util.FEED_IMAGE
import edu.garvodor.myfossils.util.FEED_SIMPLE
import edu.garvodor.myfossils.util.LOADING
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.broadcastActivityAdded
import edu.garvodor.myfossils.util.broadcastActivityDeleted

import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The home screen's lists as the detail, share, zoom and link tests reach them too.
 */
abstract class HomeScreens : AppTest() {

    fun tabs(home: HomeActivity): TabLayout = home.homeFragment.requireView().findViewById(R.id.tab_layout)

    /**
     * The list of the Home tab on screen, once its first page is shown.
     */
    fun shownList(home: HomeActivity): PaginatedListFragment<*> {
        idleUntil { (home.homeFragment.childFragmentManager.findFragmentById(R.id.home_content) as PaginatedListFragment<*>?)?.view != null }
        val list = home.homeFragment.childFragmentManager.findFragmentById(R.id.home_content) as PaginatedListFragment<*>
        idleUntil { list.mAdapter?.itemCount ?: 0 > 0 }
        return list
    }

    fun selectTab(home: HomeActivity, position: Int): PaginatedListFragment<*> {
        tabs(home).getTabAt(position)!!.select()
        idle()
        return shownList(home)
    }

    fun recycler(list: Fragment): RecyclerView = list.requireView().findViewById(R.id.items)

    fun ids(list: PaginatedListFragment<*>): List<Any?> = list.mAdapter!!.items.map { (it.data as? JSONObject)?.get("id") }

    fun item(list: PaginatedListFragment<*>, id: Int): JSONObject =
        list.mAdapter!!.items.map { it.data }.first { (it as? JSONObject)?.get("id") == id } as JSONObject

    /**
     * The row view at this position, scrolled into view.
     */
    fun rowAt(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The row view of the item with this id.
     */
    fun row(list: RecyclerView, id: Int): View =
        rowAt(list, (list.adapter as BaseAdapter).items.indexOfFirst { (it.data as? JSONObject)?.get("id") == id })

    fun navFragment(home: HomeActivity): NavFragment = home.supportFragmentManager.fragments.first { it is NavFragment } as NavFragment

    /**
     * The fragment on top of the open tab's stack.
     */
    fun topFragment(home: HomeActivity): Fragment? = navFragment(home).childFragmentManager.findFragmentById(R.id.child_content)
}

class FeedJobsTest : HomeScreens() {

    @Test
    fun homeTabsShowGalleryAllAndMyGroupsAndRememberTheLastTab() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        val text = TestServer.textPost(user, group, "Found a crinoid stem")
        val photo = photoPost(user, group, "A trilobite")
        signIn(user)
        val home = launch(HomeActivity::class.java)

        // All activity comes first: the newest posts of everyone, a photo as an image row, text as a simple row.
        val all = shownList(home)
        assertEquals("all", (all as ActivityFragment).stringData())
        assertEquals(listOf(photo["id"], text["id"]), ids(all).take(2))
        assertEquals(listOf(FEED_IMAGE, FEED_SIMPLE), all.mAdapter!!.items.take(2).map { it.type })
        val nicename = user.getString("nicename")
        val photoRow = texts(row(recycler(all), photo.getInt("id")))
        assertTrue(photoRow.containsAll(listOf("@$nicename", "$nicename uploaded to the group Shale club", "\"A trilobite\"")))
        val textRow = row(recycler(all), text.getInt("id"))
        assertTrue(texts(textRow).containsAll(listOf("@$nicename posted an update to the group Shale club", "Found a crinoid stem")))
        assertTrue(textRow.findViewById<TextView>(R.id.time_ago).text.isNotBlank())

        // My groups: only the posts of the groups one belongs to.
        val myGroups = selectTab(home, 2)
        assertEquals("my-groups", (myGroups as ActivityFragment).stringData())
        assertEquals(listOf(photo["id"], text["id"]), ids(myGroups))

        // Gallery: a grid of the photos only.
        val gallery = selectTab(home, 0)
        assertTrue(gallery is GalleryFragment)
        assertEquals(photo["id"], ids(gallery).first())
        // Every photo fits on the screen, so the next page may still be on its way.
        idleUntil { gallery.mAdapter!!.items.none { it.type == LOADING } }
        assertTrue(gallery.mAdapter!!.items.all { it.type == FEED_GRID })
        assertFalse(text["id"] in ids(gallery))

        // The last tab is remembered for the next start.
        assertEquals(0, preferences().getInt(LAST_TAB_ID, -1))
        val again = launch(HomeActivity::class.java)
        assertTrue(shownList(again) is GalleryFragment)
        assertEquals(0, tabs(again).selectedTabPosition)
    }

    @Test
    fun likeAndUnlikeChangeCountAndStateInEveryList() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        val photo = photoPost(user, group, "A trilobite")
        val id = photo.getInt("id")
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val lists = listOf(selectTab(home, 0), selectTab(home, 2), selectTab(home, 1))
        val all = lists.last()

        (row(recycler(all), id).findViewById<View>(R.id.like_selected).parent as View).performClick()
        idleUntil { lists.all { item(it, id).getInt("like_count") == 1 } }
        assertTrue(lists.all { item(it, id).getBoolean("is_liked") })
        assertTrue(TestServer.activities(user, "page=1&scope=all&context=my-groups").getJSONObject(0).getBoolean("is_liked"))
        var shown = row(recycler(all), id)
        assertTrue(texts(shown).contains("1 like"))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.like_selected).visibility)

        (shown.findViewById<View>(R.id.like_selected).parent as View).performClick()
        idleUntil { lists.all { item(it, id).getInt("like_count") == 0 } }
        assertTrue(lists.none { item(it, id).getBoolean("is_liked") })
        assertEquals(0, TestServer.activities(user, "page=1&scope=all&context=my-groups").getJSONObject(0).getInt("like_count"))
        shown = row(recycler(all), id)
        assertFalse(texts(shown).contains("1 like"))
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.like_unselected).visibility)

        // A like answered after its row has left the screen still reaches every list.
        (shown.findViewById<View>(R.id.like_selected).parent as View).performClick()
        tabs(home).getTabAt(0)!!.select()
        home.homeFragment.childFragmentManager.executePendingTransactions()
        idleUntil { lists.all { item(it, id).getInt("like_count") == 1 } }
    }

    @Test
    fun pagingEndsAtAnEmptyPageAndPullToRefreshReloadsTheFirst() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        (1..11).forEach { TestServer.textPost(user, group, "Find $it") }
        val requested = ArrayList<String>()
        val listener = RequestQueue.RequestFinishedListener<Any> { request: Request<Any> ->
            if ("context=my-groups" in request.url) requested += request.url.substringAfter("page=").substringBefore('&')
        }
        requestQueue.addRequestFinishedListener(listener)
        try {
            signIn(user)
            val home = launch(HomeActivity::class.java)
            val myGroups = selectTab(home, 2)
            assertEquals(10, myGroups.mAdapter!!.itemCount)

            // Binding the last row asks for the next page; the empty third page ends the list.
            repeat(4) {
                recycler(myGroups).scrollToPosition(myGroups.mAdapter!!.itemCount - 1)
                idleUntil { requested.size >= minOf(it + 2, 3) }
            }
            idle()
            assertEquals(listOf("1", "2", "3"), requested)
            assertEquals((11 downTo 1).map { "Find $it" }, myGroups.mAdapter!!.items.map { (it.data as JSONObject)["content"] })
            assertTrue(myGroups.mAdapter!!.items.none { it.type == LOADING })

            // Pull to refresh starts again at page 1, with what was posted since on top.
            TestServer.textPost(user, group, "Find 12")
            pullToRefresh(myGroups.requireView())
            idleUntil { requested.size >= 4 }
            assertEquals("1", requested[3])
            assertEquals((12 downTo 3).map { "Find $it" }, myGroups.mAdapter!!.items.take(10).map { (it.data as JSONObject)["content"] })
        } finally {
            requestQueue.removeRequestFinishedListener(listener)
        }
    }

    @Test
    fun aNextPageThatFailsLeavesNoLoadingRowAndIsAskedForAgain() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        (1..11).forEach { TestServer.textPost(user, group, "Find $it") }
        signIn(user)
        val myGroups = selectTab(launch(HomeActivity::class.java), 2)
        fun contents() = myGroups.mAdapter!!.items.map { (it.data as? JSONObject)?.get("content") }

        // A next page that can't be had takes its loading row away and is asked for again.
        failNext("page=2")
        myGroups.loadNextPage()
        idle()
        assertTrue(myGroups.mAdapter!!.items.none { it.type == LOADING })
        myGroups.loadNextPage()
        idleUntil { contents().last() == "Find 1" }
    }

    @Test
    fun addedAndRemovedActivitiesReachEveryList() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        val photo = photoPost(user, group, "A trilobite")
        photoPost(user, group, "An ammonite")
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val lists = listOf(selectTab(home, 0), selectTab(home, 2), selectTab(home, 1))

        // A new post (as PostActivity broadcasts the server's answer) goes on top of every list.
        val added = photoPost(user, group, "A belemnite")
        broadcastActivityAdded(added)
        idle()
        assertTrue(lists.all { ids(it).first() == added["id"] })

        // A deleted post leaves every list.
        broadcastActivityDeleted(photo.getInt("id"))
        idle()
        assertTrue(lists.none { photo["id"] in ids(it) })
    }
}
