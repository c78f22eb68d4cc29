/*
 * Robolectric tests that drive HomeActivity through profile tasks against the in-process
 * TestServer: showing and editing one's own profile, logging out, deleting the account, opening a
 * member's profile from a post or a members link, and reporting or blocking authors. Each test
 * first builds users, groups and posts on TestServer and signs in. It then launches HomeActivity
 * and taps real views, polling with idleUntil until the screen reaches the expected state. Each
 * result is checked on the screen and again in the server's own data. The private helpers find the
 * screen shown inside the nav fragment's child container, list rows by their text, and toolbar or
 * dialog items by title.
 */
package edu.garvodor.myfossils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.databinding.ItemSimpleActivityInfoBinding
import edu.garvodor.myfossils.dialogs.ReportUserDialogFragment
import edu.garvodor.myfossils.dialogs.UserReportedDialogFragment
import edu.garvodor.myfossils.fossil.ActivityUpdateFragment
import edu.garvodor.myfossils.home.HomeFragment
import edu.garvodor.myfossils.login.LoginActivity
import edu.garvodor.myfossils.profile.EditProfileFragment
import edu.garvodor.myfossils.profile.MyProfileFragment
import edu.garvodor.myfossils.profile.ProfileFragment
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.FEED_GRID

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class ProfileJobsTest : AppTest() {

    /**
     * Lists kept by an earlier test's app would be shown instead of this run's data.
     */

    @Test
    fun myProfileShowsHeaderAndPhotosAndEditSavesAboutLocationAndPhoto() {
        val me = TestServer.newUser("Edith", "Hall")
        // A single photo post of type app_image_update, so the profile below should count exactly
        // one upload and one grid item.
        photoPost(me, TestServer.newGroup(me, "Hall Club"), "my ammonite", mapOf("type" to "app_image_update"))
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // The account tab opens the signed-in user's own profile.
        home.findViewById<View>(R.id.nav_account).performClick()
        // Loading is asynchronous, so the header is polled until it shows the full name, "@" plus
        // the nicename, and the upload count.
        idleUntil { texts(content(home)).containsAll(listOf("Edith Hall", "@" + me["nicename"], "Uploads: 1")) }
        // gridItems counts adapter items of type FEED_GRID, which gives one here for the one
        // photo.
        assertEquals(1, gridItems(home))

        menu(home, "Edit")
        idleUntil { current(home) is EditProfileFragment }
        val edit = current(home) as EditProfileFragment
        edit.requireView().findViewById<EditText>(R.id.editText).setText("Collects ammonites")
        edit.requireView().findViewById<EditText>(R.id.location).setText("Lyme Regis")

        // The avatar tap starts a camera request, and answerCamera answers it with a JPEG. The
        // edit screen's binding then holds the photo.
        answerCamera(home) { edit.requireView().findViewById<View>(R.id.avatar).performClick() }
        idleUntil { edit.binding.photo != null }

        // Saving is done once the locally stored profile (myProfile) has taken the server's
        // answer.
        edit.requireView().findViewById<View>(R.id.post).performClick()
        idleUntil { myProfile().optString("about") == "Collects ammonites" }
        // The answer is merged into the stored profile: what it lacks (the token) stays.
        assertEquals(me["token"], myProfile()["token"])
        assertEquals("Lyme Regis", myProfile()["location"])
        // The server's own record is read back, so both the app's copy and the server's copy are
        // checked.
        val stored = user(me)
        assertEquals("Collects ammonites", stored["about"])
        assertEquals("Lyme Regis", stored["location"])
        // The uploaded photo comes back as an http address, and the app stores that same address.
        assertTrue(stored.optString("avatar").startsWith("http"))
        assertEquals(stored["avatar"], myProfile()["avatar"])

        // After saving, the edit screen closes and the profile shows the new text.
        idleUntil { current(home) !is EditProfileFragment && texts(content(home)).contains("Collects ammonites") }
    }

    @Test
    fun logOutAndDeleteAccountEndTheSession() {
        val lou = TestServer.newUser("Lou", "Out")
        val group = TestServer.newGroup(lou, "Out Club")
        // Two posts in the group give this user's Home feed rows to wait on before opening the
        // edit screen.
        TestServer.textPost(lou, group, "Lou's first")
        TestServer.textPost(lou, group, "Lou's second")
        signIn(lou)
        val first = launch(HomeActivity::class.java)
        idleUntil { row(list(first), "Lou's second") != null }
        // Log out is reached through the account tab, then the Edit menu, then the edit screen.
        openEditProfile(first).requireView().findViewById<View>(R.id.logout).performClick()
        idle()
        // Logging out starts LoginActivity and clears the token both from preferences and from the
        // in-memory token.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(preferences().getString(USER_TOKEN, null))
        assertNull(token)

        // The next user's Home loads their own lists, not the cached ones of the last user.
        val gone = TestServer.newUser("Del", "Ete")
        TestServer.textPost(gone, group, "Del's post")
        signIn(gone)
        val home = launch(HomeActivity::class.java)
        // The first shown row must hold the new user's post. That shows the feed was loaded for
        // this session.
        idleUntil { list(home).childCount > 0 }
        assertTrue(texts(list(home).getChildAt(0)).any { "Del's post" in it })
        openEditProfile(home).requireView().findViewById<View>(R.id.delete_account).performClick()
        idle()
        // The delete dialog is found by its fragment tag "delete".
        val dialog = home.supportFragmentManager.findFragmentByTag("delete")!!.requireView()
        // Without the consequences ticked, the delete button does nothing.
        dialog.findViewById<View>(R.id.delete).performClick()
        idle()
        // The account still exists on the server (200), so the unticked tap sent nothing.
        assertEquals(200, status("GET", "myfs-app/v1/users", gone))
        dialog.findViewById<View>(R.id.consequencesMark).performClick()
        dialog.findViewById<View>(R.id.delete).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so polling on it does not
        // consume it.
        idleUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertNull(preferences().getString(USER_TOKEN, null))
        // After deletion the server refuses the old token with 403, and a login with the old
        // password returns an "Incorrect" message.
        assertEquals(403, status("GET", "myfs-app/v1/users", gone))
        assertTrue(TestServer.call("POST", "jwt-auth/v1/token",
            JSONObject("username", gone["email"], "password", "secret").toString()).contains("Incorrect"))
    }

    @Test
    fun memberProfileFromAPostThenReportAndBlockTheAuthor() {
        val author = TestServer.newUser("Gideon", "Mantell")
        val group = TestServer.newGroup(author, "Mantell Club")
        val me = TestServer.newUser("Mary", "Reader")
        TestServer.textPost(me, group, "Hello from Mary")
        val other = TestServer.newUser("Richard", "Owen")
        TestServer.textPost(other, group, "Hello from Richard")
        // The author's photo gives the profile one upload. The text post is kept so its id can be
        // checked against later feeds.
        photoPost(author, group, "iguanodon tooth", mapOf("type" to "app_image_update"))
        val text = TestServer.textPost(author, group, "Hello from Gideon")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // The post in the feed opens its detail; the author header there opens the profile.
        idleUntil { row(list(home), "Hello from Gideon") != null }
        row(list(home), "Hello from Gideon")!!.performClick()
        // The detail screen lists a row carrying the author's "@" handle.
        idleUntil { current(home) is ActivityUpdateFragment && row(list(home), "@" + author["nicename"]) != null }
        DataBindingUtil.getBinding<ItemSimpleActivityInfoBinding>(row(list(home), "@" + author["nicename"])!!)!!.header.performClick()
        idleUntil { current(home) is ProfileFragment && texts(content(home)).containsAll(listOf("Gideon Mantell", "Uploads: 1")) }
        assertEquals(1, gridItems(home))

        // Two backs lead from the profile to the post detail and then to Home.
        home.onBackPressed()
        home.onBackPressed()
        idleUntil { current(home) is HomeFragment && row(list(home), "Hello from Gideon") != null }

        // Report: the flag menu's report form sends the reason for the post.
        flag(home, "Hello from Gideon")
        click(dialog(home, "flag"), "Report and block this user")
        idle()
        // The same "flag" tag now holds the report form that replaced the flag menu.
        val report = home.supportFragmentManager.findFragmentByTag("flag") as ReportUserDialogFragment
        report.binding.reason.setText("spam")
        report.binding.actionButton.performClick()
        // Once the report is sent, the "flag" tag holds the confirmation dialog instead of the
        // form.
        idleUntil { home.supportFragmentManager.findFragmentByTag("flag") is UserReportedDialogFragment }

        // The report also blocks: the reloaded feed and the server's answers leave the author's posts out.
        (home.supportFragmentManager.findFragmentByTag("flag") as DialogFragment).dismiss()
        idle()
        // A pull-to-refresh reloads the feed from the server, so the block is checked on fresh
        // data, not on rows left from before.
        pullToRefresh(current(home)!!.requireView())
        idleUntil { row(list(home), "Hello from Gideon") == null && row(list(home), "Hello from Richard") != null }
        // The server's activity list for the reader leaves out every post by the blocked author,
        // including the text post by its id.
        assertTrue(TestServer.activities(me, "page=1&scope=all&context=all").toJSONList().none { it["author_id"] == author["id"] })
        assertTrue(TestServer.activities(me, "page=1&scope=all&context=all").toJSONList().none { it["id"] == text["id"] })

        // Block: the author's posts leave the shown feed, and stay gone after a tab switch.
        flag(home, "Hello from Richard")
        click(dialog(home, "flag"), "Block this user")
        idleUntil { row(list(home), "Hello from Richard") == null && row(list(home), "Hello from Mary") != null }
        // Switching to Groups and back rebuilds Home. The blocked author must stay hidden in the
        // new feed.
        home.findViewById<View>(R.id.nav_groups).performClick()
        idle()
        home.findViewById<View>(R.id.nav_home).performClick()
        idleUntil { current(home) is HomeFragment && row(list(home), "Hello from Mary") != null }
        assertNull(row(list(home), "Hello from Richard"))
        assertTrue(TestServer.activities(me, "page=1&scope=all&context=all").toJSONList().none { it["author_id"] == other["id"] })
    }

    @Test
    fun profileOpensByUserIdOrUserDataAndCountsOnlyPhotos() {
        val member = TestServer.newUser("William", "Buckland")
        val group = TestServer.newGroup(member, "Buckland Club")
        photoPost(member, group, "megalosaurus jaw", mapOf("type" to "app_image_update"))
        photoPost(member, group, "hyena den", mapOf("type" to "app_image_update"))
        // A text post is not an upload, so the expected count stays at the two photos.
        TestServer.textPost(member, group, "Not a photo")
        signIn(TestServer.newUser())
        val home = launch(HomeActivity::class.java)
        // Without cached users, the link below must open the profile by id only.
        freshUserRepo()

        // A /members/<id>/ link with no users cached: the header waits for UserRepo.
        home.handler.showUrl("https://www.specimen-portal.example/members/${member["id"]}/")
        idleUntil { current(home) is ProfileFragment && texts(content(home)).containsAll(listOf("William Buckland", "Uploads: 2")) }
        assertEquals(2, gridItems(home))
        // The fragment's ARG_USER_ID argument holds the member's id, showing it was opened by id.
        assertEquals(member["id"], (current(home) as ProfileFragment).arguments!!.getInt(ARG_USER_ID))

        // With the users cached, the same link hands the user's data on, and its id picks the photos.
        home.onBackPressed()
        idle()
        home.handler.showUrl("https://www.specimen-portal.example/members/${member["id"]}/")
        idleUntil { current(home) is ProfileFragment && texts(content(home)).containsAll(listOf("William Buckland", "Uploads: 2")) }
        // jsonData() on the fragment holds the user's record, showing it was given the data
        // instead of only the id.
        assertEquals(member["id"], (current(home) as ProfileFragment).jsonData()["id"])
        assertEquals(2, gridItems(home))
    }

    // ------------------------------------------------------------------ helpers

    private fun content(home: HomeActivity): View = home.findViewById(R.id.content)

    /**
     * NavFragment in R.id.content hosts the visible screen in its child container
     * R.id.child_content. The result is null while none is attached.
     */
    private fun current(home: HomeActivity): Fragment? =
        (home.supportFragmentManager.findFragmentById(R.id.content) as NavFragment?)
            ?.childFragmentManager?.findFragmentById(R.id.child_content)

    /**
     * The current screen's R.id.items list. It throws if no screen is shown yet.
     */
    private fun list(home: HomeActivity): RecyclerView = current(home)!!.requireView().findViewById(R.id.items)

    /**
     * Only FEED_GRID items count, so the header and other row types are left out. All adapter
     * items count, not just the laid-out views.
     */
    private fun gridItems(home: HomeActivity): Int = (list(home).adapter as BaseAdapter).items.count { it.type == FEED_GRID }

    /**
     * Taps the toolbar's options item with this title.
     */
    private fun menu(home: HomeActivity, title: String) {
        // Idling first lets the toolbar menu be inflated. first() throws if no item has this
        // title.
        idle()
        val menu = home.findViewById<Toolbar>(R.id.toolbar).menu as MenuBuilder
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title.toString() == title }
        menu.performItemAction(item, 0)
        idle()
    }

    /**
     * Lets the device offer a camera, runs the tap that asks for a photo and answers with a JPEG
     * written where the app asked the camera to put it.
     */
    private fun answerCamera(home: HomeActivity, tap: () -> Unit) {
        val camera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The package manager now resolves ACTION_IMAGE_CAPTURE to this activity, so the device
        // reports a camera that can answer the intent.
        shadowOf(home.packageManager).addResolveInfoForIntent(camera, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" }
        })
        tap()
        idle()
        // nextStartedActivityForResult returns the camera request the app started. The
        // EXTRA_OUTPUT URI in it names the file the app expects.
        val request = shadowOf(home).nextStartedActivityForResult
        val uri = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo is written into the app's external Pictures directory under the URI's last
        // path segment, and any earlier file there is overwritten.
        Device.jpeg().copyTo(File(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!), overwrite = true)
        // receiveResult matches the request by its intent and delivers RESULT_OK with an empty
        // Intent, because the photo is already in the file.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent())
    }

    private fun openEditProfile(home: HomeActivity): EditProfileFragment {
        home.findViewById<View>(R.id.nav_account).performClick()
        idleUntil { current(home) is MyProfileFragment }
        menu(home, "Edit")
        idleUntil { current(home) is EditProfileFragment }
        return current(home) as EditProfileFragment
    }

    /**
     * The shown row of the list whose texts contain this text.
     */
    private fun row(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> texts(row).any { text in it } }

    /**
     * A depth-first list of the view and all its descendants, root first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Taps the flag button of the feed row showing this text.
     */
    private fun flag(home: HomeActivity, text: String) {
        // The first visible, clickable ImageButton in the row is taken as its flag button. This
        // throws if the row is not shown.
        views(row(list(home), text)!!).filterIsInstance<ImageButton>()
            .first { it.visibility == View.VISIBLE && it.isClickable }.performClick()
        idle()
    }

    private fun dialog(home: HomeActivity, tag: String): View = home.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /**
     * Buttons are TextViews too, so this taps any view whose text matches exactly.
     */
    private fun click(root: View, text: String) = views(root).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    /**
     * UserRepo as on a first start: nothing cached, nothing fetched yet.
     */
    private fun freshUserRepo() {
        // Reflection sets the private refreshTime to 0 and empties _users. This breaks if UserRepo
        // renames those fields.
        UserRepo::class.java.getDeclaredField("refreshTime").apply { isAccessible = true }.setLong(UserRepo, 0L)
        (UserRepo::class.java.getDeclaredField("_users").apply { isAccessible = true }.get(UserRepo) as MutableLiveData<JSONArray>)
            .value = JSONArray()
    }

    private fun status(method: String, path: String, u: JSONObject): Int {
        // A raw request outside the app's own client, used only for its status code.
        val connection = URL(TestServer.server.baseUrl() + "/wp-json/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer ${u.getString("token")}")
        return connection.responseCode
    }

    /**
     * Lists the users with the user's own token and picks the entry with the same id. It throws if
     * none matches.
     */
    private fun user(u: JSONObject): JSONObject =
        JSONArray(TestServer.call("GET", "myfs-app/v1/users", bearer = u.getString("token"))).toJSONList()
            .first { it["id"] == u["id"] }
}
