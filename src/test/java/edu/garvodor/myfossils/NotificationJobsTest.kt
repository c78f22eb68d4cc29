/*
 * Drives the notifications tab of HomeActivity against the test server. One user's post is
 * commented on, liked and mentioned by another user. The tests then check the bottom bar badge,
 * the list rows, opening a row's detail, edit mode and deletion. The helpers reach the shown child
 * fragment through the NavFragment in content and read rows straight from the RecyclerView's
 * children. They drive the toolbar menu through MenuBuilder after idling, so the menu reflects the
 * latest changes. Direct server calls confirm that what the screen shows is also stored.
 */
package edu.garvodor.myfossils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.fossil.ActivityUpdateFragment
import edu.garvodor.myfossils.home.NotificationsFragment

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class NotificationJobsTest : AppTest() {

    /**
     * Checks the badge on resume and the three rows the other user's actions produce. It also
     * checks opening a row's detail and coming back, and deleting a row both here and on the
     * server.
     */
    @Test
    fun notificationsShowOpenDeleteAndClearTheBadge() {
        val me = TestServer.newUser("Etheldred", "Benett")
        val other = TestServer.newUser("Gideon", "Algernon")
        val group = TestServer.newGroup(me, "Benett Club")
        val post = TestServer.textPost(me, group, "My sponge fossils")
        // A comment, a like and a mention by the other user lead to the three rows waited for
        // below.
        TestServer.call("POST", "myfs-app/v1/activities/${post["id"]}/comments",
            JSONObject("content", "Fine sponges").toString(), other.getString("token"))
        TestServer.call("POST", "myfs-app/v1/activities/${post["id"]}/like", bearer = other.getString("token"))
        TestServer.textPost(other, group, "Ask @${me["nicename"]} about sponges")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // On resume the badge comes onto the notifications item.
        idleUntil { badge(home) != null }

        home.findViewById<View>(R.id.nav_notification).performClick()
        idleUntil { rows(home).size == 3 }
        val who = other.getString("nicename")
        assertTrue(texts(list(home)).containsAll(listOf(
            "$who mentioned you in a post in Benett Club",
            "$who liked your post in Benett Club",
            "$who commented on your post in Benett Club")))
        // Once the list is shown the badge is cleared, here and on the server.
        idleUntil { badge(home) == null }
        // The badge endpoint is read as text and trimmed before it is compared with "false".
        assertEquals("false", TestServer.call("GET", "myfs-app/v1/notifications/badge", bearer = me.getString("token")).trim())

        // A row opens the activity's detail.
        row(home, "liked your post").findViewById<View>(R.id.photo).performClick()
        // Both conditions are needed, because the fragment can be current before its list shows
        // the post's text.
        idleUntil { current(home) is ActivityUpdateFragment && texts(list(home)).any { "My sponge fossils" in it } }
        home.onBackPressed()
        // Back returns to NotificationsFragment, and all three rows must be there again.
        idleUntil { current(home) is NotificationsFragment && rows(home).size == 3 }

        // Edit, then a row's delete button removes it here and on the server.
        menu(home, "Edit")
        deleteButton(row(home, "liked your post")).performClick()
        idleUntil { rows(home).size == 2 }
        assertTrue(texts(list(home)).none { "liked your post" in it })
        val left = JSONArray(TestServer.call("GET", "myfs-app/v1/notifications", bearer = me.getString("token")))
        // The server keeps the mention and the comment, in that order, identified by each row's
        // source_action.
        assertEquals(listOf(" mentioned you in a post in ", " commented on your post in "),
            left.toJSONList().map { it["source_action"] })
    }

    /**
     * Edit and Done swap as the only menu item and show or hide the delete button. Once no rows
     * are left, the menu is empty and the empty message shows.
     */
    @Test
    fun editModeTogglesItsLabelAndAnEmptyListShowsItsMessage() {
        val me = TestServer.newUser("Anna", "Atkins")
        val other = TestServer.newUser("Otto", "Other")
        val post = TestServer.textPost(me, TestServer.newGroup(me, "Atkins Club"), "Cyanotypes")
        TestServer.call("POST", "myfs-app/v1/activities/${post["id"]}/like", bearer = other.getString("token"))
        signIn(me)
        val home = launch(HomeActivity::class.java)
        home.findViewById<View>(R.id.nav_notification).performClick()
        idleUntil { rows(home).size == 1 }

        assertEquals(listOf("Edit"), menuTitles(home))
        // deleteButton takes child 1 of the row, hidden outside edit mode.
        assertEquals(View.GONE, deleteButton(rows(home)[0]).visibility)
        menu(home, "Edit")
        assertEquals(listOf("Done"), menuTitles(home))
        assertEquals(View.VISIBLE, deleteButton(rows(home)[0]).visibility)
        menu(home, "Done")
        assertEquals(listOf("Edit"), menuTitles(home))
        assertEquals(View.GONE, deleteButton(rows(home)[0]).visibility)

        // Deleting the last one leaves the empty message and no Edit item.
        menu(home, "Edit")
        deleteButton(rows(home)[0]).performClick()
        idleUntil { rows(home).isEmpty() && emptyMessage(home) != null }
        // With nothing left to edit, the menu has no item at all.
        assertEquals(emptyList<String>(), menuTitles(home))

        // Someone with no notifications: no badge, the empty message, no Edit item.
        signIn(TestServer.newUser("Nobody", "Noted"))
        // A new user who never received a notification, with a fresh HomeActivity.
        val quiet = launch(HomeActivity::class.java)
        quiet.findViewById<View>(R.id.nav_notification).performClick()
        idleUntil { emptyMessage(quiet) != null }
        assertNull(badge(quiet))
        assertEquals(emptyList<String>(), menuTitles(quiet))
        // The cast already throws if the fragment is missing or of another type.
        assertNotNull(current(quiet) as NotificationsFragment)
    }

    // ------------------------------------------------------------------ helpers

    private fun current(home: HomeActivity): Fragment? =
        (home.supportFragmentManager.findFragmentById(R.id.content) as NavFragment?)
            ?.childFragmentManager?.findFragmentById(R.id.child_content)

    /**
     * requireView throws if the current child fragment has no view yet.
     */
    private fun list(home: HomeActivity): RecyclerView = current(home)!!.requireView().findViewById(R.id.items)

    /**
     * Only rows the RecyclerView has attached are its children, so this counts what is laid out,
     * not the adapter's size.
     */
    private fun rows(home: HomeActivity): List<View> = list(home).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * The first row where any TextView contains text. first throws when no row does.
     */
    private fun row(home: HomeActivity, text: String): View = rows(home).first { row -> texts(row).any { text in it } }

    /**
     * The badge view on the bottom bar's notifications item, if one is there.
     */
    private fun badge(home: HomeActivity): View? =
        home.notificationBadgeHandler.badge?.takeIf { it.parent === home.findViewById<View>(R.id.nav_notification) }

    /**
     * The row's delete button: the child of the row outside its navigation root.
     */
    private fun deleteButton(row: View): View = (row as ViewGroup).getChildAt(1)

    /**
     * The message text only while its view is visible, and null otherwise, so the waits above end
     * only once the message actually shows.
     */
    private fun emptyMessage(home: HomeActivity): String? =
        current(home)?.view?.findViewById<TextView>(R.id.textView)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    /**
     * Idles first so that menu changes posted by the previous action are applied before the menu
     * is read.
     */
    private fun toolbarMenu(home: HomeActivity): MenuBuilder {
        idle()
        return home.findViewById<Toolbar>(R.id.toolbar).menu as MenuBuilder
    }

    private fun menuTitles(home: HomeActivity): List<String> =
        toolbarMenu(home).let { menu -> (0 until menu.size()).map { menu.getItem(it).title.toString() } }

    private fun menu(home: HomeActivity, title: String) {
        val menu = toolbarMenu(home)
        // Runs the action of the item whose title matches exactly, with flags 0. first throws when
        // no item has that title.
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }, 0)
        // Idles after the action so the menu and the rows reflect it before the next assertion.
        idle()
    }
}
