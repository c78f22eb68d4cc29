/*
 * Tests editing a fossil, deleting posts and adding details after posting, mostly by finding rows
 * through their visible texts and content descriptions. Two View extension functions search a view
 * tree depth-first, one for a content description and one for a shown delete icon. Each test seeds
 * the server, signs in, and builds each next screen from the intent the previous one started. It
 * then checks the activity stored on the server and the rows of the home list. Tests that pick
 * photos from the gallery call Device.install first.
 */
package edu.garvodor.myfossils

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.fossil.EditActivity
import edu.garvodor.myfossils.fossil.LAST_FOSSIL_DATA

import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.net.URL

/**
 * Returns this view if its content description matches; otherwise it searches the children in
 * order, depth-first, and returns the first match. A non-matching view that isn't a ViewGroup
 * gives null.
 */
fun View.described(description: String): View? = when {
    contentDescription?.toString() == description -> this
    this is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).described(description) }.firstOrNull()
    else -> null
}

/**
 * The delete icon the row shows, if any.
 */
fun View.deleteIcon(): View? = when {
    // Matches only an ImageView that is shown and whose drawable Robolectric records as created
    // from the platform's ic_menu_delete. Hidden icons and other images are skipped.
    this is android.widget.ImageView && isShown && drawable != null &&
        shadowOf(drawable).createdFromResId == android.R.drawable.ic_menu_delete -> this
    this is android.view.ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).deleteIcon() }.firstOrNull()
    else -> null
}

class EditJobsTest : AppTest() {

    /**
     * Each screen checked here keeps its rows in a RecyclerView with the id items.
     */
    private fun list(activity: android.app.Activity) = activity.findViewById<RecyclerView>(R.id.items)

    /**
     * Passes a lambda rather than the list itself, so the list lookup runs again each time the
     * lambda is called.
     */
    private fun row(activity: android.app.Activity, text: String) = row({ list(activity) }, text)

    @Test
    fun editAFossilsDetailsFromTheFeed() {
        Device.install()
        val me = TestServer.newUser()
        val fossil = photoPost(me, TestServer.newGroup(me, "Jurassic Coast"), "Ammonite")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // the edit button of one's own fossil -> EditActivity
        row(home, "\"Ammonite\"").find("Edit")!!.performClick()
        // The Edit tap only records an intent under Robolectric, so the intent is checked and
        // EditActivity is built from it.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(EditActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        idle()

        // metadata terms: open a section, type a term; disclose the location
        row(edit, "Taxonomy").performClick()
        idle()
        // The Genus field exists only after the Taxonomy section has been expanded by the tap and
        // idle above.
        row(edit, "Genus").findViewById<EditText>(R.id.editText).setText("Dactylioceras")
        row(edit, "Location").performClick()
        idle()
        (row(edit, "Disclose location").find("Disclose location") as CheckBox).performClick()

        // the caption of the photo, then a second photo from the gallery with its own caption
        row(edit, "Save").findViewById<EditText>(R.id.content).setText("Ammonite, cleaned")
        // The add-photo button is found by its content description inside the row that holds Save.
        row(edit, "Save").described("Add photo")!!.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseImage).performClick()
        // The gallery answers with a JPEG that carries a GPS position, so the upload can later be
        // checked for it.
        Device.answerGallery(edit, Device.jpeg(50.72 to -2.93))
        // The counter reads Add photo (2 of 5) once the second photo is in; the caption field in
        // that row then belongs to the new photo.
        idleUntil { row(edit, "Save").find("Add photo (2 of 5)") != null }
        row(edit, "Save").findViewById<EditText>(R.id.content).setText("Side view")

        row(edit, "Save").findViewById<View>(R.id.save).performClick()
        // EditActivity finishes after the save succeeds, which is what this wait relies on.
        idleUntil { edit.isFinishing }

        val stored = TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        // The edit keeps the post's id: the first of the user's own stored activities is still the
        // same fossil.
        assertEquals(fossil["id"], stored["id"])
        assertEquals(listOf("Ammonite, cleaned", "Side view"), stored.getJSONArray("images").toJSONList().map { it["content"] })
        // The paths index the stored metadata. Class 0, term 5 must hold the typed genus, and
        // class 4, term 0 the ticked disclosure as the string true.
        assertEquals("Dactylioceras", stored.searchString("metadata[0].terms[5].value"))
        assertEquals("true", stored.searchString("metadata[4].terms[0].value"))
        // the added photo reached the server without its GPS position
        val added = URL(stored.searchString("images[1].url")).openStream().use { ExifInterface(it) }
        // A missing position and all-zero coordinates both count as having no GPS position.
        assertTrue(added.latLong == null || added.latLong!!.all { it == 0.0 })
        // every list shows the new version; the last data is saved
        idle()
        // The home list's first row must already show the new caption without a refresh.
        assertTrue(texts(rows(list(home))[0]).contains("\"Ammonite, cleaned\""))
        // LAST_FOSSIL_DATA now holds the saved terms keyed by class, so the genus is found at
        // Taxon.genus.
        assertEquals("Dactylioceras", JSONObject(preferences().getString(LAST_FOSSIL_DATA, null)).searchString("Taxon.genus"))
    }

    @Test
    fun deleteOnesOwnPostFromTheFeedAndAFossilFromTheEditScreen() {
        val me = TestServer.newUser()
        val group = TestServer.newGroup(me, "Whitby Jet Club")
        val fossil = photoPost(me, group, "Trilobite")
        TestServer.textPost(me, group, "Selling duplicates")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // one's own post: its delete icon -> the delete dialog -> DELETE -> it leaves the feed
        assertEquals(null, row(home, "\"Trilobite\"").deleteIcon())
        row(home, "Selling duplicates").deleteIcon()!!.performClick()
        idle()
        (home.supportFragmentManager.findFragmentByTag("delete") as DialogFragment).requireView().findViewById<View>(R.id.delete).performClick()
        // Waits until no row shows the text post, then checks that the server kept only the
        // fossil.
        idleUntil { rows(list(home)).none { it.find("Selling duplicates") != null } }
        assertEquals(listOf(fossil["id"]), TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").toJSONList().map { it["id"] })

        // a fossil: "delete fossil" on its edit screen -> the same dialog; the edit screen closes
        row(home, "\"Trilobite\"").find("Edit")!!.performClick()
        val edit = Robolectric.buildActivity(EditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        // Delete fossil is a row of EditActivity's list, and it opens the same dialog tagged
        // delete.
        row(edit, "Delete fossil").performClick()
        idle()
        (edit.supportFragmentManager.findFragmentByTag("delete") as DialogFragment).requireView().findViewById<View>(R.id.delete).performClick()
        idleUntil { edit.isFinishing }
        // Both the edit screen finishing and the server list being empty are checked; after that
        // the home list must drop the fossil too.
        assertTrue(TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").isEmpty())
        idleUntil { rows(list(home)).none { it.find("\"Trilobite\"") != null } }
    }

    @Test
    fun addDetailsOffersTheLastDataAndTakesUpToFivePhotosInUploadOrder() {
        Device.install()
        val me = TestServer.newUser()
        TestServer.newGroup(me, "Yorkshire Coast")
        // Last data is stored in preferences before sign-in, keyed by class: a genus under Taxon
        // and a period under GeologicalContext.
        preferences().edit().putString(LAST_FOSSIL_DATA, JSONObject("Taxon", JSONObject("genus", "Hildoceras"),
            "GeologicalContext", JSONObject("period", "Jurassic")).toString()).commit()
        signIn(me)
        val post = postScreenFromCamera(launch(HomeActivity::class.java), Device.jpeg())
        post.findViewById<EditText>(R.id.description).setText("Hildoceras")
        val spinner = post.findViewById<android.widget.Spinner>(R.id.group)
        // The group entries come from the server, so the selection waits until the spinner holds
        // two of them.
        idleUntil { spinner.adapter.count == 2 }
        spinner.setSelection(1)
        // Marking the post as a fossil is what leads to the dialog tagged edit after posting.
        post.window.decorView.find("This is a fossil from my collection")!!.performClick()
        post.findViewById<View>(R.id.post).performClick()
        idleUntil { post.supportFragmentManager.findFragmentByTag("edit") != null }
        (post.supportFragmentManager.findFragmentByTag("edit") as DialogFragment).requireDialog().window!!.decorView.find("Add details")!!.performClick()
        val edit = Robolectric.buildActivity(EditActivity::class.java, shadowOf(post).nextStartedActivity).setup().get()
        idle()

        // the last data, not used when posting, is offered here; unticking restores the terms
        row(edit, "Taxonomy").performClick()
        idle()
        val useLastData = row(edit, "Use last data").find("Use last data") as CheckBox
        // The first tick fills the terms from the last data and unticking clears them back to
        // empty. The third tick leaves them on for the save.
        useLastData.performClick()
        idle()
        assertEquals("Hildoceras", row(edit, "Genus").findViewById<EditText>(R.id.editText).text.toString())
        useLastData.performClick()
        idle()
        assertEquals("", row(edit, "Genus").findViewById<EditText>(R.id.editText).text.toString())
        useLastData.performClick()
        idle()

        // four more photos from the gallery, each with its caption; at five there is no add button
        val thumbnails = listOf(R.id.thumbnail2, R.id.thumbnail3, R.id.thumbnail4, R.id.thumbnail5)
        // Each pass adds one photo and waits for the next thumbnail slot, thumbnail2 through
        // thumbnail5, to show. It then captions the new photo view 2 to view 5.
        for ((i, thumbnail) in thumbnails.withIndex()) {
            row(edit, "Save").described("Add photo")!!.performClick()
            idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseImage).performClick()
            Device.answerGallery(edit, Device.jpeg())
            idleUntil { row(edit, "Save").findViewById<View>(thumbnail).isShown }
            row(edit, "Save").findViewById<EditText>(R.id.content).setText("view ${i + 2}")
        }
        // With five photos in place the add button is no longer shown.
        assertTrue(!row(edit, "Save").described("Add photo")!!.isShown)
        row(edit, "Save").findViewById<View>(R.id.save).performClick()
        idleUntil { edit.isFinishing }

        val stored = TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        // The first image keeps the description typed on the post screen as its caption, followed
        // by the four added photos in upload order.
        assertEquals(listOf("Hildoceras", "view 2", "view 3", "view 4", "view 5"), stored.getJSONArray("images").toJSONList().map { it["content"] })
        // Both seeded terms reach the server: the genus in class 0, term 5 and the period in class
        // 1, term 1.
        assertEquals(listOf("Hildoceras", "Jurassic"), listOf(stored.searchString("metadata[0].terms[5].value"), stored.searchString("metadata[1].terms[1].value")))
    }
}
