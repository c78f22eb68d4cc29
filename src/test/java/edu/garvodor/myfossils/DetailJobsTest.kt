/*
 * Tests the post detail flows end to end against the replacement server. Each test first creates
 * its users, groups, posts and comments straight through TestServer or photoPost. It then stores
 * one user with signIn, launches HomeActivity and taps rows, links and buttons, running the main
 * looper with idle or idleUntil so that network answers land before any assertion. Most results
 * are checked twice: once in the on-screen adapters and views, and again by asking the server for
 * the stored activities and comments. The private helpers open a detail screen from the list, read
 * its metadata class headers and comments, and fire link taps through the movement method's
 * listener.
 */
package edu.garvodor.myfossils

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.fossil.ActivityUpdateFragment
import edu.garvodor.myfossils.fossil.FossilActivity
import edu.garvodor.myfossils.fossil.FossilAdapter
import edu.garvodor.myfossils.group.GroupFragment
import edu.garvodor.myfossils.profile.ProfileFragment
import edu.garvodor.myfossils.util.LinkMovementMethod
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.adapterCache
import edu.garvodor.myfossils.zoom.ZoomFragment

import org.jsonmap.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.net.URL
import java.time.Duration

/**
 * Each test makes fresh users with newUser, whose counter gives every user a distinct email. This
 * lets all tests share the one server started for the JVM without clashing.
 */
class DetailJobsTest : HomeScreens() {

    /**
     * Taps the item's row in the All activity list and answers the detail screen it opens.
     */
    private fun openDetail(home: HomeActivity, id: Int): ActivityUpdateFragment {
        row(recycler(shownList(home)), id).performClick()
        idle()
        // The cast throws ClassCastException if the tap opened any other fragment, so a wrong
        // screen fails here rather than later.
        return topFragment(home) as ActivityUpdateFragment
    }

    /**
     * The All activity list under the open detail screen.
     */
    private fun shownListBelow(home: HomeActivity) =
        home.homeFragment.childFragmentManager.findFragmentById(R.id.home_content) as PaginatedListFragment<*>

    /**
     * Keeps only the metadata header rows, in adapter order, and reads each one's
     * class_display_name. A class the screen leaves out, such as an undisclosed Location, is
     * simply absent from the result.
     */
    private fun classNames(detail: ActivityUpdateFragment): List<Any?> =
        detail.adapter!!.items.filter { it.type == R.layout.item_fossil_metadata_header }.map { (it.data as JSONObject)["class_display_name"] }

    /**
     * Asks the server, not the screen, for the comments. It fetches page 1 of the all-scope feed
     * as the viewer and picks the activity by id; first throws NoSuchElementException if the
     * activity isn't on that page. It then maps each comment to its content, in the order the
     * server gives them.
     */
    private fun comments(viewer: JSONObject, activity: JSONObject): List<Any?> =
        TestServer.activities(viewer, "page=1&scope=all&context=all").toJSONList()
            .first { it["id"] == activity["id"] }.getJSONArray("comments").toJSONList().map { it["content"] }

    /**
     * Taps a link of the text as LinkMovementMethod does: its URL goes to the listener that the
     * view's movement method holds (Robolectric's text layout can't place a touch on a link).
     */
    private fun tapLink(view: TextView, url: String) {
        // The assertion proves that the text really holds a URLSpan with this URL. Without it, a
        // test could pass by sending the listener a link the view never showed.
        val text = view.text as android.text.Spanned
        assertTrue(text.getSpans(0, text.length, android.text.style.URLSpan::class.java).any { it.url == url })
        // Reads the private listener field by reflection. The cast on the next line requires the
        // view's movement method to be the app's LinkMovementMethod, so a view using any other
        // method fails there.
        val field = LinkMovementMethod::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (field.get(view.movementMethod as LinkMovementMethod) as LinkMovementMethod.LinkListener).linkClicked(view, url)
        // Idling lets the fragment transaction or activity start that the listener triggered take
        // place before the caller inspects the screen.
        idle()
    }

    /**
     * Builds FossilActivity directly with the post JSON as the fossil_data extra, bypassing the
     * lists, and checks that the post text reaches the fragment's views.
     */
    @Test
    fun theFossilScreenShowsThePostItIsGiven() {
        val user = TestServer.newUser()
        val text = TestServer.textPost(user, TestServer.newGroup(user, "Shale club"), "Found a crinoid stem")
        signIn(user)
        val screen = Robolectric.buildActivity(FossilActivity::class.java, Intent().putExtra("fossil_data", text.toString())).setup().get()
        idle()
        assertTrue(texts(screen.fragment.requireView()).contains("Found a crinoid stem"))
    }

    @Test
    fun detailShowsPhotosDetailsAndCommentsAndTakesAndDeletesOwnComments() {
        val user = TestServer.newUser()
        val friend = TestServer.newUser("Etheldred", "Benett")
        val group = TestServer.newGroup(user, "Shale club")
        // Two photos are posted so that the info row gets a thumbnail strip with a second
        // thumbnail to tap.
        val photo = photoPost(user, group, "A trilobite", mapOf("Taxon_genus" to "Calymene"), photos = 2)
        val id = photo.getInt("id")
        // The friend's comment is posted straight to the server before the app starts. It
        // therefore arrives with the post's first load, as a comment the signed-in user doesn't
        // own.
        TestServer.call("POST", "myfs-app/v1/activities/$id/comments", JSONObject("content", "Lovely").toString(), friend.getString("token"))
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val detail = openDetail(home, id)
        val adapter = detail.adapter as FossilAdapter

        // Header, photo with thumbnails, the metadata classes, then the comments.
        assertEquals(listOf(R.layout.item_fossil_header, R.layout.item_fossil_info), adapter.items.take(2).map { it.type })
        assertEquals(listOf("Taxonomy", "Geological Context", "Identification", "Occurrence", "Location"), classNames(detail))
        assertEquals(R.layout.item_fossil_comment, adapter.items.last().type)
        // The test only requires the last row's text to end with the comment content, so the row
        // may show more in front of it.
        assertTrue(texts(rowAt(detail.items, adapter.itemCount - 1)).any { it.endsWith("Lovely") })
        val thumbnails = rowAt(detail.items, 1).findViewById<ViewGroup>(R.id.fossil_thumbnails)
        assertEquals(View.VISIBLE, thumbnails.visibility)
        (thumbnails.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        // Tapping the thumbnail at index 1 must set the adapter's current_photo to 1, the
        // zero-based index of the photo picked.
        assertEquals(1, adapter.data["current_photo"])

        // A comment with an @mention picked from the suggestions.
        val edit = detail.requireView().findViewById<EditText>(R.id.commentEdit)
        edit.requestFocus()
        // The field is focused and text is appended, as typing would do. The trailing @ethel is
        // the partial mention whose suggestions are awaited below.
        edit.text.append("Ask @ethel")
        val mentions = detail.requireView().findViewById<RecyclerView>(R.id.mentions)
        // Users of other tests may match too: the friend is among the suggestions.
        idleUntil { mentions.adapter!!.itemCount > 0 }
        // Each suggestion row is bound through rowAt, and the one showing @ plus the friend's
        // nicename is chosen; first throws if none matches.
        val suggestion = (0 until mentions.adapter!!.itemCount).map { rowAt(mentions, it) }
            .first { texts(it).contains("@" + friend.getString("nicename")) }
        suggestion.performClick()
        // Picking the suggestion replaces the partial @ethel with the full @nicename followed by a
        // space.
        assertEquals("Ask @${friend.getString("nicename")} ", edit.text.toString())
        val post = detail.requireView().findViewById<View>(R.id.post)
        assertEquals(View.VISIBLE, post.visibility)
        post.performClick()
        // Waits until the posted comment comes back as an own-comment row. The server must then
        // hold both comments in order: the friend's first, then the new one stored without its
        // trailing space.
        idleUntil { adapter.items.any { it.type == R.layout.item_fossil_my_comment } }
        assertEquals(listOf("Lovely", "Ask @${friend.getString("nicename")}"), comments(user, photo))
        // The All list beneath the detail screen must also show the new count of 2, without any
        // refresh.
        assertEquals(2, item(shownListBelow(home), id).getInt("comment_count"))

        // One's own comment has a delete button that deletes it.
        val mine = adapter.items.indexOfFirst { it.type == R.layout.item_fossil_my_comment }
        ((rowAt(detail.items, mine) as ViewGroup).getChildAt(2) as ImageButton).performClick()
        // The own-comment row disappearing from the adapter is awaited before the server is
        // checked for the single remaining comment.
        idleUntil { adapter.items.none { it.type == R.layout.item_fossil_my_comment } }
        assertEquals(listOf("Lovely"), comments(user, photo))
    }

    @Test
    fun locationIsShownToOthersOnlyWhenDisclosed() {
        val author = TestServer.newUser()
        val visitor = TestServer.newUser("Etheldred", "Benett")
        val group = TestServer.newGroup(author, "Shale club")
        val hidden = photoPost(author, group, "A trilobite", mapOf("Location_locality" to "Lyme Regis", "Location_disclosed" to "false"))
        // The same author posts two photos that differ only in Location_disclosed, so a single
        // viewer can compare the two cases.
        val shown = photoPost(author, group, "An ammonite", mapOf("Location_locality" to "Charmouth", "Location_disclosed" to "true"))

        signIn(visitor)
        var home = launch(HomeActivity::class.java)
        // For the visitor, the undisclosed post has no Location header at all, not merely an empty
        // one.
        assertFalse("Location" in classNames(openDetail(home, hidden.getInt("id"))))
        home.onBackPressed()
        idle()
        val detail = openDetail(home, shown.getInt("id"))
        val location = detail.adapter!!.items.indexOfFirst { it.type == R.layout.item_fossil_metadata_header && (it.data as JSONObject)["class_name"] == "Location" }
        // Tapping the header expands the class. The locality is then looked for in the next five
        // rows, since the test doesn't pin its exact position among the terms.
        rowAt(detail.items, location).performClick()
        idle()
        assertTrue((location + 1..location + 5).any { texts(rowAt(detail.items, it)).contains("Charmouth") })

        // The author always sees the location (the app starts afresh, without the lists kept for the visitor).
        adapterCache.clear()
        signIn(author)
        home = launch(HomeActivity::class.java)
        // As the author, the undisclosed post does have a Location class, and its locality shows
        // once the class is expanded.
        val own = openDetail(home, hidden.getInt("id"))
        val ownLocation = own.adapter!!.items.indexOfFirst { it.type == R.layout.item_fossil_metadata_header && (it.data as JSONObject)["class_name"] == "Location" }
        rowAt(own.items, ownLocation).performClick()
        idle()
        assertTrue((ownLocation + 1..ownLocation + 5).any { texts(rowAt(own.items, it)).contains("Lyme Regis") })
    }

    @Test
    fun inATextPostOnlyOwnCommentsCanBeDeleted() {
        val user = TestServer.newUser()
        val friend = TestServer.newUser("Etheldred", "Benett")
        val group = TestServer.newGroup(user, "Shale club")
        val post = TestServer.textPost(user, group, "Found a crinoid stem")
        val id = post.getInt("id")
        TestServer.call("POST", "myfs-app/v1/activities/$id/comments", JSONObject("content", "Lovely").toString(), friend.getString("token"))
        TestServer.call("POST", "myfs-app/v1/activities/$id/comments", JSONObject("content", "Thanks").toString(), user.getString("token"))
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val detail = openDetail(home, id)

        // A text post has a simple info row in place of the photo rows, followed by the friend's
        // comment and then the user's own, in posting order.
        assertEquals(listOf(R.layout.item_simple_activity_info, R.layout.item_fossil_comment, R.layout.item_fossil_my_comment),
            detail.adapter!!.items.map { it.type })
        // Counts the ImageButton children of each comment row. The expected counts are 0 for the
        // friend's comment and 1 for the user's own.
        val buttons = (1..2).map { rowAt(detail.items, it).let { row -> (0 until (row as ViewGroup).childCount).count { i -> row.getChildAt(i) is ImageButton } } }
        assertEquals(listOf(0, 1), buttons)
    }

    @Test
    fun shareStartsAChooserWithTheTextAndThePhoto() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        val photo = photoPost(user, group, "A trilobite")
        signIn(user)
        val home = launch(HomeActivity::class.java)
        // The like button's grandparent is taken as the row's toolbox, and its child at index 2 is
        // the one this test taps to share.
        val toolbox = row(recycler(shownList(home)), photo.getInt("id")).findViewById<View>(R.id.like_selected).parent.parent as ViewGroup
        toolbox.getChildAt(2).performClick()

        var chooser: Intent? = null
        // The chooser may start only after background work, so the started-activity queue is
        // polled while the main looper runs.
        idleUntil { chooser = shadowOf(home).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the caption, a newline, then a member activity link built from the
        // author's nicename and the post id.
        assertEquals("A trilobite\nhttps://www.myfossil.org/members/${user.getString("nicename")}/activity/${photo["id"]}",
            send.getStringExtra(Intent.EXTRA_TEXT))
        val image = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("edu.garvodor.myfossils.fileprovider", image.authority)
        // Downloads the photo exactly as the server serves it, so its bytes can be compared with
        // the shared file.
        val served = URL(photo.getJSONArray("images").getJSONObject(0).getString("url")).readBytes()
        // file_paths.xml names the cache folder "cache": the uri leads to Glide's copy of the photo there.
        assertEquals("cache", image.pathSegments.first())
        // The rest of the uri path is resolved under the app's cache directory, and the file there
        // must match the served photo byte for byte.
        assertArrayEquals(served, java.io.File(home.cacheDir, image.pathSegments.drop(1).joinToString("/")).readBytes())
    }

    @Test
    fun zoomShowsThePhotoAndCloseDismissesIt() {
        val user = TestServer.newUser()
        val group = TestServer.newGroup(user, "Shale club")
        val photo = photoPost(user, group, "A trilobite")
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val detail = openDetail(home, photo.getInt("id"))
        // Row 1 holds the photo; tapping it must open a ZoomFragment dialog under the tag zoom.
        rowAt(detail.items, 1).findViewById<View>(R.id.photo).performClick()
        idle()

        val zoom = home.supportFragmentManager.findFragmentByTag("zoom") as ZoomFragment
        assertTrue(zoom.dialog!!.isShowing)
        val image = zoom.requireView().findViewById<ImageView>(R.id.image)
        // The test waits for a drawable because ZoomImageView starts its slide-in only on the
        // first layout that has an image.
        idleUntil { image.drawable != null }
        zoom.requireView().findViewById<View>(R.id.close).performClick()
        // Advancing one second of main-looper time covers the 250 ms slide and fade used by
        // ZoomImageView. After that the fragment must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(home.supportFragmentManager.findFragmentByTag("zoom"))
    }

    @Test
    fun linksOpenTheGroupTheMemberOrTheBrowser() {
        val user = TestServer.newUser()
        val friend = TestServer.newUser("Etheldred", "Benett")
        val group = TestServer.newGroup(user, "Shale club")
        // The member link uses the server's own address with the friend's numeric id in the
        // /members/<id>/ path.
        val member = "${TestServer.server.baseUrl()}/members/${friend["id"]}/"
        // The friend's photo caption carries the same member link, which is used later to check
        // the caption's own click.
        val friendsPhoto = photoPost(friend, group, "An ammonite by <a href='$member'>@benett</a>")
        val post = TestServer.textPost(user, group, "Ask <a href='$member'>@benett</a> or <a href='https://example.org/ammonites'>read</a>")
        signIn(user)
        val home = launch(HomeActivity::class.java)
        val content = row(recycler(shownList(home)), post.getInt("id")).findViewById<TextView>(R.id.update_content)

        // Another http link goes to the browser.
        tapLink(content, "https://example.org/ammonites")
        // An outside https link starts an ACTION_VIEW intent whose data is that URL.
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.org/ammonites", browser.dataString)

        // A /members/<id>/ link opens that member's profile with their photos.
        tapLink(content, member)
        val profile = topFragment(home) as ProfileFragment
        // The profile page counts as ready once its adapter lists the friend's photo post.
        idleUntil { profile.mAdapter?.items?.any { (it.data as? JSONObject)?.get("id") == friendsPhoto["id"] } == true }
        home.onBackPressed()
        idle()

        // In a photo caption, the caption's own click that follows the member link is skipped.
        val caption = row(recycler(shownList(home)), friendsPhoto.getInt("id")).findViewById<TextView>(R.id.upload_info)
        tapLink(caption, member)
        // The tap on the caption itself follows the link tap, as a real touch would produce. The
        // profile must still be on top afterwards, meaning that click was skipped.
        caption.performClick()
        idle()
        assertTrue(topFragment(home) is ProfileFragment)
        home.onBackPressed()
        idle()

        // group:<id> opens the group: its info, then its feed.
        val label = row(recycler(shownList(home)), post.getInt("id")).findViewById<TextView>(R.id.update_info)
        // group:<id> is a link form the app handles itself; it is not a web address.
        tapLink(label, "group:${group["id"]}")
        val groupPage = topFragment(home) as GroupFragment
        idleUntil { groupPage.mAdapter?.items?.any { (it.data as? JSONObject)?.get("id") == post["id"] } == true }
        // The group page's first row shows the group's name above its feed.
        assertTrue(texts(rowAt(recycler(groupPage), 0)).contains("Shale club"))
    }
}
