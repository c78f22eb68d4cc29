/*
 * Drives the groups tab, a group's page and the four-step group creation through a signed-in user
 * against the in-process TestServer, then checks both what the lists show and what the server
 * stored. Each test first creates users, groups and posts on the server, and only then signs in
 * and launches HomeActivity, so the first load already sees them. Rows are found by stable item
 * id: a group's own id under all groups, its negation under My Groups, -1 and -2 for a group
 * page's header and post rows, and values just below Long.MAX_VALUE for the tab's fixed rows.
 * Requests finish asynchronously, so each step waits with idleUntil before asserting.
 */
package edu.garvodor.myfossils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView

import edu.garvodor.myfossils.group.GroupFragment
import edu.garvodor.myfossils.group.create.CreateGroupFragment
import edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment
import edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment
import edu.garvodor.myfossils.group.create.GroupDataFragment
import edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment
import edu.garvodor.myfossils.groups.FollowChangeListener
import edu.garvodor.myfossils.groups.GroupGalleryFragment
import edu.garvodor.myfossils.groups.GroupMembersFragment
import edu.garvodor.myfossils.groups.GroupsFragment
import edu.garvodor.myfossils.groups.isExpanded
import edu.garvodor.myfossils.post.PostActivity
import edu.garvodor.myfossils.profile.ProfileFragment
import edu.garvodor.myfossils.server.StubServer
import edu.garvodor.myfossils.ui.jsonData

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.net.URL

/**
 * J15 groups tab, J16 group page, J17 create a group. A tall screen keeps every row laid out.
 */
@Config(qualifiers = "w400dp-h3000dp")
class GroupJobsTest : AppTest() {

    /**
     * Signing in comes before launch so the home screen starts as this user rather than signing in
     * later.
     */
    private fun home(user: JSONObject): HomeActivity {
        signIn(user)
        return launch(HomeActivity::class.java)
    }

    /**
     * Takes the last NavFragment among the activity's fragments and returns what sits in its
     * child_content container; null when that container is empty, and last() throws while no
     * NavFragment exists yet.
     */
    private fun HomeActivity.shown(): Fragment? =
        supportFragmentManager.fragments.filterIsInstance<NavFragment>().last()
            .childFragmentManager.findFragmentById(R.id.child_content)

    /**
     * Setting the selected bottom bar item only schedules the tab switch, so the cast waits until
     * a GroupsFragment is on top.
     */
    private fun groupsTab(home: HomeActivity): GroupsFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.nav_groups
        idleUntil { home.shown() is GroupsFragment }
        return home.shown() as GroupsFragment
    }

    /**
     * findViewHolderForItemId looks only at rows currently laid out, which is why the class asks
     * for a very tall screen; null means the row is absent or not laid out.
     */
    private fun row(list: RecyclerView, id: Long): View? = list.findViewHolderForItemId(id)?.itemView

    private fun name(row: View?) = row?.findViewById<TextView>(R.id.group_name)?.text?.toString()

    /**
     * Reads the server directly with the user's bearer token, so assertions check stored state
     * independent of what the app shows.
     */
    private fun serverGroups(user: JSONObject) =
        JSONArray(TestServer.call("GET", "myfs-app/v1/groups", bearer = user.getString("token"))).toJSONList()

    /**
     * Names of only those groups the server marks this user as a member of.
     */
    private fun myGroups(user: JSONObject) = serverGroups(user).filter { it.getBoolean("is_member") }.map { it.getString("name") }

    /**
     * first() throws when no group has this name, failing the test at this point.
     */
    private fun serverGroup(user: JSONObject, name: String) = serverGroups(user).first { it.getString("name") == name }

    private fun list(fragment: Fragment): RecyclerView = fragment.requireView().findViewById(R.id.items)

    private fun CreateGroupFragment.step(): Fragment? = childFragmentManager.findFragmentById(R.id.child_content)

    /**
     * Taps the link with this url in the text, as LinkMovementMethod sees a finger lift there.
     */
    private fun tapLink(text: TextView, url: String) {
        val spannable = text.text as Spannable
        // Start offset of the first URLSpan whose url matches exactly; first() throws if the text
        // holds no such link.
        val start = spannable.getSpanStart(spannable.getSpans(0, spannable.length, URLSpan::class.java).first { it.url == url })
        val line = text.layout.getLineForOffset(start)
        // The point sits one pixel right of and below the link's first character, padding
        // included; for a line top of 0 and top padding of 8, y is 9, inside the link rather than
        // on its edge.
        val x = text.layout.getPrimaryHorizontal(start) + text.totalPaddingLeft + 1
        val y = (text.layout.getLineTop(line) + text.totalPaddingTop + 1).toFloat()
        // A DOWN and an UP at the same point with zero times and meta state are what
        // LinkMovementMethod takes as a click on the span under it.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            text.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
    }

    /**
     * A device gallery the app may read from; it answers the pick with a JPEG written here.
     */
    private fun installGallery() {
        val app = RuntimeEnvironment.getApplication()
        // Granting both storage permissions up front lets the pick go ahead without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "Gallery" } })
    }

    private fun answerGallery(activity: Activity) {
        // nextStartedActivityForResult takes the pending pick off the shadow's queue; the result
        // then answers that same intent with a file uri of Device.jpeg().
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(Device.jpeg())))
    }

    /**
     * The invited user ids the server keeps for a group (it answers them to no one).
     */
    private fun serverInvites(groupId: Int): Set<*> {
        // The groups map is private to StubServer and keyed by Int id, so it is read by reflection
        // and callers pass getInt.
        val groups = StubServer::class.java.getDeclaredField("groups").apply { isAccessible = true }.get(TestServer.server) as Map<*, *>
        // Fails with a NullPointerException when the server holds no group with this id.
        val group = groups[groupId]!!
        return group.javaClass.getDeclaredField("invites").apply { isAccessible = true }.get(group) as Set<*>
    }

    /**
     * Clicking the row opens the page; the waits cover first the fragment's view, then its header
     * row with id -1 being laid out.
     */
    private fun openGroup(home: HomeActivity, row: View): GroupFragment {
        row.performClick()
        idleUntil { (home.shown() as? GroupFragment)?.view != null }
        val group = home.shown() as GroupFragment
        idleUntil { row(list(group), -1) != null }
        return group
    }

    /**
     * Joining a group from all groups adds it under My Groups and on the server, and tearing a
     * home screen down leaves the count of group listeners unchanged.
     */
    @Test
    fun groupsTabListsMyAndAllGroupsAndJoinMovesAGroupIntoMine() {
        val owen = TestServer.newUser("Richard", "Owen")
        val trilobites = TestServer.newGroup(owen, "Trilobite Friends")
        val me = TestServer.newUser("Gideon", "Mantell")
        val ammonites = TestServer.newGroup(me, "Ammonite Society")

        // items is the groups tab's RecyclerView; the wait below ensures all groups has loaded.
        val list = groupsTab(home(me)).items
        idleUntil { row(list, trilobites.getLong("id")) != null }

        // Mine is listed under My Groups (negative id) and under all groups; the other only there.
        assertEquals("Ammonite Society", name(row(list, -ammonites.getLong("id"))))
        assertEquals("Ammonite Society", name(row(list, ammonites.getLong("id"))))
        assertNull(row(list, -trilobites.getLong("id")))
        // Only a group one doesn't belong to offers Join in the all-groups section.
        val join = row(list, trilobites.getLong("id"))!!.findViewById<TextView>(R.id.toggleFollow)
        assertEquals("Join", join.text.toString())

        join.performClick()
        // The join has landed once the group has a row under its negated id.
        idleUntil { row(list, -trilobites.getLong("id")) != null }

        assertEquals("Trilobite Friends", name(row(list, -trilobites.getLong("id"))))
        assertEquals("Joined", row(list, trilobites.getLong("id"))!!.findViewById<TextView>(R.id.toggleFollow).text.toString())
        assertTrue(myGroups(me).contains("Trilobite Friends"))

        // A closed home screen leaves no listener for group changes behind.
        val receivers = LocalBroadcastManager::class.java.getDeclaredField("mReceivers").apply { isAccessible = true }.get(broadcastManager()) as Map<*, *>
        // mReceivers is keyed by receiver, so this counts FollowChangeListener instances currently
        // registered with the local broadcast manager.
        val listening = receivers.keys.count { it is FollowChangeListener }
        // A second home screen goes through its whole lifecycle; an equal count afterwards means
        // whatever it registered was unregistered on the way down.
        Robolectric.buildActivity(HomeActivity::class.java).setup().pause().stop().destroy()
        assertEquals(listening, receivers.keys.count { it is FollowChangeListener })
    }

    /**
     * Join on the page and leave on the tab reach both lists and the server, and folding My Groups
     * is stored.
     */
    @Test
    fun joinOnTheGroupPageAndLeaveOnTheTabReachEveryListAndMyGroupsCollapse() {
        val owner = TestServer.newUser("Charles", "Lyell")
        val crinoids = TestServer.newGroup(owner, "Crinoid Garden")
        val id = crinoids.getLong("id")
        val me = TestServer.newUser("Roderick", "Murchison")
        // Owning a second group keeps My Groups non-empty after the leave below, so its label row
        // stays.
        TestServer.newGroup(me, "Graptolite Table")
        val home = home(me)
        val tab = groupsTab(home)
        idleUntil { row(tab.items, id) != null }

        // Join on the group page: its header and post row follow, and so does the tab behind it.
        val page = openGroup(home, row(tab.items, id)!!)
        // The post row (-2) is absent while not a member and appears once joined.
        assertNull(row(list(page), -2))
        row(list(page), -1)!!.findViewById<View>(R.id.toggleFollow).performClick()
        idleUntil { row(list(page), -2) != null }
        assertEquals("Joined", row(list(page), -1)!!.findViewById<TextView>(R.id.toggleFollow).text.toString())
        home.onBackPressed()
        // After back, the same tab instance must be on top with a recreated view already showing
        // the joined group, so the tab changed while the page covered it.
        idleUntil { home.shown() === tab && tab.view != null && row(tab.items, -id) != null }

        // Leave from the My Groups row.
        row(tab.items, -id)!!.findViewById<View>(R.id.toggleFollow).performClick()
        idleUntil { row(tab.items, -id) == null }
        assertEquals("Join", row(tab.items, id)!!.findViewById<TextView>(R.id.toggleFollow).text.toString())
        assertEquals(listOf("Graptolite Table"), myGroups(me))

        // The My Groups label folds the section away and back, and remembers it.
        val mine = serverGroup(me, "Graptolite Table").getLong("id")
        // The row with id Long.MAX_VALUE - 3 is the My Groups label; each click toggles the
        // section and isExpanded reads the stored flag.
        row(tab.items, Long.MAX_VALUE - 3)!!.performClick()
        idleUntil { row(tab.items, -mine) == null }
        assertFalse(isExpanded())
        row(tab.items, Long.MAX_VALUE - 3)!!.performClick()
        idleUntil { row(tab.items, -mine) != null }
        assertTrue(isExpanded())
    }

    /**
     * Typing in the tab's search row filters the users cached in preferences, and a match opens
     * that member's profile.
     */
    @Test
    fun userSearchFiltersTheCachedUsersAndOpensTheMemberProfile() {
        val mary = TestServer.newUser("Etheldred", "Benett")
        val me = TestServer.newUser("Gideon", "Mantell")
        val home = home(me)
        val tab = groupsTab(home)
        idleUntil { row(tab.items, Long.MAX_VALUE - 1) != null }
        // The row with id Long.MAX_VALUE - 1 holds the search field as its second child; its first
        // child starts group creation.
        val search = (row(tab.items, Long.MAX_VALUE - 1) as ViewGroup).getChildAt(1) as EditText
        val users = tab.requireView().findViewById<RecyclerView>(R.id.users)

        search.requestFocus()
        // Any character may be typed; "(" is looked for as itself.
        search.setText("(")
        idle()
        // A query matching nobody hides the whole users section.
        assertEquals(View.GONE, tab.requireView().findViewById<View>(R.id.users_layout).visibility)
        search.setText(mary.getString("nicename"))
        idleUntil { row(users, mary.getLong("id")) != null }
        // The signed-in user is left out of the matches.
        assertNull(row(users, me.getLong("id")))
        assertEquals(View.VISIBLE, tab.requireView().findViewById<View>(R.id.users_layout).visibility)
        // The users searched come from the list stored in preferences under all_users.
        assertTrue(preferences().getString("all_users", "")!!.contains(mary.getString("nicename")))

        row(users, mary.getLong("id"))!!.performClick()
        idleUntil { home.shown() is ProfileFragment }
        assertEquals(mary["id"], (home.shown() as ProfileFragment).jsonData()["id"])
    }

    /**
     * The page shows the header and the group's feed, mentions complete from "@" and a prefix, and
     * posting adds the update.
     */
    @Test
    fun groupPageShowsHeaderAndFeedAndPostsATextUpdate() {
        val joseph = TestServer.newUser("Joseph", "Anning")
        val me = TestServer.newUser("Mary", "Anning")
        val group = TestServer.newGroup(me, "Belemnite Circle")
        val first = TestServer.textPost(me, group, "First find of the season")
        val home = home(me)
        val tab = groupsTab(home)
        idleUntil { row(tab.items, group.getLong("id")) != null }

        val page = openGroup(home, row(tab.items, group.getLong("id"))!!)
        val items = list(page)
        idleUntil { row(items, first.getLong("id")) != null }
        val header = row(items, -1)!!
        assertEquals("Belemnite Circle", name(header))
        // One member only, since the creator is the sole member so far.
        assertTrue(header.findViewById<TextView>(R.id.group_info).text.toString().startsWith("Members: 1"))
        assertEquals("About Belemnite Circle", header.findViewById<TextView>(R.id.description).text.toString())
        assertEquals("Joined", header.findViewById<TextView>(R.id.toggleFollow).text.toString())
        assertTrue(texts(row(items, first.getLong("id"))!!).contains("First find of the season"))

        // Typing "@" and a few letters suggests users; picking one writes the whole name.
        val edit = row(items, -2)!!
        val text = edit.findViewById<EditText>(R.id.editText)
        text.requestFocus()
        "Found with @${joseph.getString("nicename").take(6)}".forEach { text.text.insert(text.selectionStart, it.toString()) }
        val mentions = page.requireView().findViewById<RecyclerView>(R.id.mentions)
        // Searches only the suggestion rows laid out in the mentions list.
        fun suggestion() = (0 until mentions.childCount).map { mentions.getChildAt(it) }.firstOrNull { texts(it).contains("@" + joseph.getString("nicename")) }
        idleUntil { suggestion() != null }
        suggestion()!!.performClick()
        // Picking a suggestion writes the full nicename followed by a space.
        assertEquals("Found with @${joseph.getString("nicename")} ", text.text.toString())

        edit.findViewById<View>(R.id.post).performClick()
        val posted = "Found with @${joseph.getString("nicename")}"
        // Waits for adapter position 2 to show the posted text; the server then lists it before
        // the older update, newest first.
        idleUntil { items.findViewHolderForAdapterPosition(2)?.itemView?.let { texts(it).any { line -> line.contains(posted) } } == true }
        assertEquals(listOf(posted, "First find of the season"),
            TestServer.activities(me, "context=group&page=1&scope=all&group_id=${group["id"]}").toJSONList().map { it.getString("content") })
    }

    /**
     * The header's gallery and members links open those screens, and a photo picked from the post
     * row opens PostActivity with the group and text filled in.
     */
    @Test
    fun groupPageOpensGalleryMembersAndAPhotoPostWithTheGroupChosen() {
        val owner = TestServer.newUser("William", "Conybeare")
        val group = TestServer.newGroup(owner, "Lyme Regis Hunters")
        val photo = photoPost(owner, group, "A crinoid", mapOf("type" to "app_image_update"))
        val me = TestServer.newUser("Henry", "De la Beche")
        // The joining user follows through the server before launch, so the page opens as a member
        // with a post row.
        TestServer.call("POST", "myfs-app/v1/groups/${group["id"]}/follow", bearer = me.getString("token"))
        installGallery()
        val home = home(me)
        val tab = groupsTab(home)
        idleUntil { row(tab.items, group.getLong("id")) != null }

        // View all images: the group's gallery under its label.
        var page = openGroup(home, row(tab.items, group.getLong("id"))!!)
        row(list(page), -1)!!.findViewById<View>(R.id.view_all_images).performClick()
        // Waits until the gallery is on top with its view and the photo's row laid out.
        idleUntil { (home.shown() as? GroupGalleryFragment)?.view?.let { row(list(home.shown()!!), photo.getLong("id")) } != null }
        assertEquals(group["id"], (home.shown() as GroupGalleryFragment).jsonData()["id"])
        home.onBackPressed()

        // Members link: the label and one row per member; a row opens that profile.
        idleUntil { (home.shown() as? GroupFragment)?.takeIf { it.view != null }?.let { row(list(it), -1) } != null }
        page = home.shown() as GroupFragment
        // The members link is a URLSpan with url members:<group id> inside the group_info text.
        tapLink(row(list(page), -1)!!.findViewById(R.id.group_info), "members:${group["id"]}")
        idleUntil { (home.shown() as? GroupMembersFragment)?.view != null }
        val members = list(home.shown()!!)
        idleUntil { row(members, me.getLong("id")) != null }
        assertTrue(texts(members).contains(owner.getString("nicename")))
        row(members, owner.getLong("id"))!!.performClick()
        idleUntil { home.shown() is ProfileFragment }
        assertEquals(owner["id"], (home.shown() as ProfileFragment).jsonData()["id"])
        home.onBackPressed()
        // Two backs close the profile and then the members list, returning to the group page.
        home.onBackPressed()

        // A photo from the post row goes to the post screen with this group chosen.
        idleUntil { (home.shown() as? GroupFragment)?.takeIf { it.view != null }?.let { row(list(it), -2) } != null }
        page = home.shown() as GroupFragment
        val edit = row(list(page), -2)!!
        // Text typed before picking the photo is expected in PostActivity's description.
        edit.findViewById<EditText>(R.id.editText).setText("Ichthyosaur jaw")
        edit.findViewById<View>(R.id.camera).performClick()
        answerGallery(home)
        idleUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == PostActivity::class.java.name }
        // The started intent is taken off the queue and used to build PostActivity, whose group
        // spinner fills asynchronously.
        val post = Robolectric.buildActivity(PostActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val spinner = post.findViewById<Spinner>(R.id.group)
        idleUntil { spinner.selectedItem?.toString() == "Lyme Regis Hunters" }
        assertEquals("Ichthyosaur jaw", post.findViewById<EditText>(R.id.description).text.toString())
    }

    /**
     * The four creation steps produce a group on the server with its settings, a JPEG avatar and
     * one pending invite.
     */
    @Test
    fun createGroupWalksTheFourStepsAndTheListShowsTheNewGroup() {
        val friend = TestServer.newUser("Elizabeth", "Philpot")
        val me = TestServer.newUser("William", "Buckland")
        installGallery()
        val home = home(me)
        val tab = groupsTab(home)
        idleUntil { row(tab.items, Long.MAX_VALUE - 1) != null }
        ((row(tab.items, Long.MAX_VALUE - 1) as ViewGroup).getChildAt(0)).performClick()
        idleUntil { (home.shown() as? CreateGroupFragment)?.step()?.view != null }
        val create = home.shown() as CreateGroupFragment

        // 1: data
        val data = create.step() as GroupDataFragment
        data.binding.name.setText("Megalosaurus Club")
        data.binding.description.setText("Friends of the great lizard")
        data.binding.email.setText("club@example.org")
        // The last child of dataContent is the button that moves to the next step.
        data.binding.dataContent.getChildAt(data.binding.dataContent.childCount - 1).performClick()
        idleUntil { create.step() is GroupSubscriptionsFragment && create.step()!!.view != null }

        // 2: settings
        val settings = create.step()!!.requireView()
        settings.findViewById<View>(R.id.email_subscription_weekly).performClick()
        settings.findViewById<View>(R.id.invitations_admins).performClick()
        // Child 2 of the navigation bar moves to the next step here and on the photo step.
        settings.findViewById<ViewGroup>(R.id.navigation).getChildAt(2).performClick()
        idleUntil { create.step() is CreateGroupPhotoFragment && create.step()!!.view != null }

        // 3: photo from the gallery
        val photo = create.step()!!.requireView() as ViewGroup
        ((photo.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        answerGallery(home)
        // The picked image is held on the CreateGroupFragment itself, which survives the step
        // changes, so the wait checks it there.
        idleUntil { create.avatar != null }
        photo.findViewById<ViewGroup>(R.id.navigation).getChildAt(2).performClick()
        idleUntil { create.step() is CreateGroupInvitesFragment && create.step()!!.view != null }

        // 4: invite a user, finish
        val invites = create.step() as CreateGroupInvitesFragment
        idleUntil { row(invites.binding.friends, friend.getLong("id")) != null }
        row(invites.binding.friends, friend.getLong("id"))!!.findViewById<View>(R.id.checkbox).performClick()
        invites.binding.finishButton.performClick()

        // Finishing returns to the same tab instance, which must have a view and adapter before
        // its rows can be looked up.
        idleUntil { home.shown() === tab && tab.view != null && tab.adapter != null }
        val stored = serverGroup(me, "Megalosaurus Club")
        idleUntil { row(tab.items, -stored.getLong("id")) != null }
        assertEquals("Megalosaurus Club", name(row(tab.items, -stored.getLong("id"))))
        // The invited friend is not a member yet, so only the creator counts.
        assertEquals(1, stored.getInt("member_count"))
        assertEquals(listOf(me["id"]), stored.getJSONArray("members").toJSONList().map { it["id"] })
        assertEquals("weekly", stored.getString("email_subscription"))
        assertEquals("admins", stored.getString("invitations"))
        assertEquals("club@example.org", stored.getString("email"))
        // Invites are checked in the server's private state, since no call answers them.
        assertEquals(setOf(friend["id"]), serverInvites(stored.getInt("id")))
        val avatar = URL(stored.getString("avatar")).openStream().use { it.readBytes() }
        // The stored avatar must begin with the JPEG start-of-image marker, showing the picked
        // file was uploaded.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), avatar.take(2))
    }

    /**
     * Next stays on the data step while a required field is empty or an optional one is malformed.
     */
    @Test
    fun groupDataChecksRequiredAndMalformedFieldsBeforeTheNextStep() {
        val home = home(TestServer.newUser("Gideon", "Mantell"))
        val tab = groupsTab(home)
        idleUntil { row(tab.items, Long.MAX_VALUE - 1) != null }
        ((row(tab.items, Long.MAX_VALUE - 1) as ViewGroup).getChildAt(0)).performClick()
        idleUntil { (home.shown() as? CreateGroupFragment)?.step()?.view != null }
        val create = home.shown() as CreateGroupFragment
        val step = create.step() as GroupDataFragment
        val next = step.binding.dataContent.getChildAt(step.binding.dataContent.childCount - 1)
        fun errors() = listOf(step.binding.nameLayout, step.binding.descriptionLayout, step.binding.emailLayout,
            step.binding.phoneLayout, step.binding.urlLayout, step.binding.blogLayout).map { it.error?.toString() }

        // With everything empty only name and description are flagged; empty optional fields pass.
        next.performClick()
        idle()
        assertEquals(listOf("Name is empty", "Description is empty", null, null, null, null), errors())

        step.binding.name.setText("Plesiosaur Pals")
        step.binding.description.setText("Long necks")
        step.binding.email.setText("pals at example")
        step.binding.phone.setText("call me")
        step.binding.url.setText("not a url")
        step.binding.blog.setText("http://blog.example.org/pals")
        next.performClick()
        idle()
        // A well-formed blog url passes while malformed email, phone and url are flagged, and the
        // step does not change.
        assertEquals(listOf(null, null, "Email is invalid", "Phone is invalid", "Url is invalid", null), errors())
        assertTrue(create.step() is GroupDataFragment)

        step.binding.email.setText("")
        // Clearing email and url makes them valid again, and a plus sign followed by digits passes
        // as a phone.
        step.binding.phone.setText("+441297443370")
        step.binding.url.setText("")
        next.performClick()
        idleUntil { create.step() is GroupSubscriptionsFragment }
        // The collected values are kept on CreateGroupFragment.data, the blog under the key
        // blog_url.
        assertEquals("Plesiosaur Pals", create.data.getString("name"))
        assertEquals("http://blog.example.org/pals", create.data.getString("blog_url"))
    }
}
