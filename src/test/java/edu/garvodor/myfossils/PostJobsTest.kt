/*
 * Offers device and view helpers for posting, then runs the app's posting flows against the test
 * server. Device makes camera and gallery intents resolve, writes JPEGs, and answers the result
 * requests the app starts with a photo. postScreenFromCamera chains the camera item, the choice
 * dialog and that answer to reach PostActivity. DeviceGeocoder replaces Geocoder's lookup with one
 * shared list, which a test sets before the geocoding service runs. rows lays a RecyclerView out
 * tall enough for its rows to exist as children, and find and row locate views by their text. The
 * tests check what the server stores: type, group, content with tags, location and metadata terms.
 */
package edu.garvodor.myfossils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.fossil.EditActivity
import edu.garvodor.myfossils.fossil.LAST_FOSSIL_DATA
import edu.garvodor.myfossils.post.GeocodingService
import edu.garvodor.myfossils.post.PostActivity
import edu.garvodor.myfossils.fossil.SimpleUpdateActivity
import edu.garvodor.myfossils.ui.CheckableButton

import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

/**
 * The device's camera and gallery, answered through Robolectric's activity results.
 */
object Device {
    /**
     * Call before the app builds any intent or content uri in a test. It registers the two apps,
     * grants storage access and clears FileProvider's cached roots.
     */
    fun install() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("camera"))
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), app("gallery"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // FileProvider keeps its roots in a static cache, filled with the first test's folders;
        // each test has folders of its own
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * A ResolveInfo with only a package and an activity name, enough for the registered intent to
     * resolve to it.
     */
    private fun app(name: String) = ResolveInfo().apply {
        activityInfo = ActivityInfo().apply { packageName = "com.example.$name"; this.name = "Main" }
    }

    /**
     * A real JPEG written on the JVM, with an EXIF position when one is given.
     */
    fun jpeg(latLong: Pair<Double, Double>? = null, size: Int = 64): File {
        // A new temp file for each call, so photos from different calls never overwrite each
        // other.
        val file = File.createTempFile("photo", ".jpg")
        // A blank size by size RGB image, 64 by 64 by default, encoded as JPEG.
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg", file)
        // EXIF position tags are written only when latLong is given. saveAttributes rewrites the
        // file in place.
        latLong?.let { ExifInterface(file.absolutePath).apply { setLatLong(it.first, it.second); saveAttributes() } }
        return file
    }

    /**
     * The camera app writes the photo to the EXTRA_OUTPUT uri it was given and returns OK.
     */
    fun answerCamera(activity: Activity, photo: File) {
        // Takes the started-for-result requests in order until the image capture one, consuming
        // those before it. first throws if the sequence ends, at null, without one.
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // content://<authority>/pictures/<name> is the app's Pictures folder (res/xml/file_paths.xml)
        assertEquals("pictures", output.pathSegments[0])
        // The photo is copied to the Pictures file named by the uri's last segment, replacing any
        // earlier file, so the app finds it where its uri points.
        photo.copyTo(File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!), true)
        // RESULT_OK with no data intent: the photo travels through the output file, not through
        // the result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    /**
     * The gallery app answers with the content uri of the picked photo.
     */
    fun answerGallery(activity: Activity, photo: File) {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_PICK }
        // A fresh uri from nanoTime on each call keeps registrations from clashing when a test
        // picks more than once.
        val picked = Uri.parse("content://media/external/images/media/${System.nanoTime()}")
        // The shadow resolver serves the photo's bytes for that uri. The registered stream can be
        // read once.
        shadowOf(activity.contentResolver).registerInputStream(picked, photo.inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }
}

/**
 * Bottom bar camera item -> the camera or gallery dialog -> the camera answers with the photo ->
 * the post screen PhotoActivity starts.
 */
fun postScreenFromCamera(home: HomeActivity, photo: File): PostActivity {
    home.findViewById<View>(R.id.nav_camera).performClick()
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // The dialog's takePhoto option starts the capture request that answerCamera then serves.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.takePhoto).performClick()
    Device.answerCamera(home, photo)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // The answered photo makes HomeActivity start PostActivity. The intent is checked, then built
    // into a running activity.
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(PostActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
}

/**
 * Types key by key at the cursor, as the keyboard does.
 */
fun EditText.type(keys: String) = keys.forEach { text.insert(selectionEnd, it.toString()) }

/**
 * The device's geocoder: Robolectric's own shadow keeps its answer per Geocoder, and GeocodingService
 * makes its own, so the answer is set here for every Geocoder.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Shared by every Geocoder, because it lives on the companion object. A value set by one test
     * stays for later ones unless it is reset.
     */
    companion object {
        var addresses: List<Address> = emptyList()
    }

    /**
     * At most maxResults addresses from the list, whatever the coordinates.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)
}

/**
 * The rows a list shows, top first. The list is laid out first (from its nearest laid-out
 * ancestor when it has no size yet), tall enough to hold every row as the user scrolls to it.
 */
fun rows(list: RecyclerView): List<View> {
    // Climbs to the nearest ancestor with a width. A list inside a row not yet laid out has none
    // of its own.
    var host: View = list
    while (host.width == 0 && host.parent is View) host = host.parent as View
    // Re-measures and lays out that ancestor at its current size, so the list inside it gets a
    // width.
    host.measure(View.MeasureSpec.makeMeasureSpec(host.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(host.height, View.MeasureSpec.EXACTLY))
    host.layout(host.left, host.top, host.right, host.bottom)
    // The list is then forced to 10000 px tall, so the RecyclerView attaches rows down to that
    // height. Rows lower than that would still be missing.
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.top + 10000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/**
 * The first row of the list that shows the text, once the list shows it.
 */
fun AppTest.row(list: () -> RecyclerView, text: String): View {
    // The list is fetched through the lambda on every poll, because navigation can put a different
    // RecyclerView on screen.
    idleUntil { rows(list()).any { it.find(text) != null } }
    return rows(list()).first { it.find(text) != null }
}

/**
 * A tap on the link shown as text: the link's URL goes to the app's link listener, the activity's
 * NavigationHandler.
 */
fun tapLink(activity: edu.garvodor.myfossils.util.BaseActivity, view: TextView, text: String) {
    val spanned = view.text as android.text.Spanned
    // indexOf takes the first occurrence of text. single() demands exactly one URLSpan over that
    // range.
    val start = spanned.toString().indexOf(text)
    val link = spanned.getSpans(start, start + text.length, android.text.style.URLSpan::class.java).single()
    // The url goes straight to the activity's handler, with no touch and no movement method.
    activity.handler.linkClicked(view, link.url)
}

/**
 * Depth-first: it returns this view itself or the first descendant TextView whose whole text
 * equals text.
 */
fun View.find(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).find(text) }.firstOrNull()
    else -> null
}

/**
 * Robolectric installs DeviceGeocoder for every test in this class.
 */
@Config(shadows = [DeviceGeocoder::class])
class PostJobsTest : AppTest() {

    /**
     * Posts a located camera photo with a mention, a group, the fossil tag and the fossil toggle.
     * It checks the stored activity, the home feed and the way to the edit screen.
     */
    @Test
    fun postAFossilPhotoFromTheCameraThenAddDetails() {
        Device.install()
        val me = TestServer.newUser()
        val friend = TestServer.newUser("Etheldred", "Benett")
        val group = TestServer.newGroup(me, "Lyme Regis Club")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // bottom bar camera item -> the camera or gallery dialog -> camera -> PostActivity, whose
        // GeocodingService Robolectric's Geocoder answers
        DeviceGeocoder.addresses = listOf(Address(Locale.UK).apply { locality = "Lyme Regis"; adminArea = "Dorset" })
        // The photo carries an EXIF position, so the geocoder's answer can fill city and state.
        val post = postScreenFromCamera(home, Device.jpeg(50.72 to -2.93))
        val geocoding = shadowOf(post).nextStartedService
        // The service intent is only recorded by the shadow, so it is built and handled here by
        // hand.
        Robolectric.buildIntentService(GeocodingService::class.java, geocoding).create().handleIntent()
        idleUntil { post.findViewById<EditText>(R.id.city).text.toString() == "Lyme Regis" }
        assertEquals("Dorset", post.findViewById<EditText>(R.id.state).text.toString())
        val photo = post.intent.getStringExtra("file")!!
        // The wait ends once the file passed as "file" has no EXIF position or a position of 0, 0.
        idleUntil { ExifInterface(photo).latLong?.let { it[0] == 0.0 && it[1] == 0.0 } ?: true }

        // description with a mention, the member group, the fossil tag and the fossil toggle
        val nicename = friend.getString("nicename")
        val description = post.findViewById<EditText>(R.id.description)
        // Typed key by key, so the description's text watchers see the mention as it is written.
        description.type("Ammonite for @Ethel")
        val mentions = post.findViewById<RecyclerView>(R.id.mentions)
        idleUntil { mentions.adapter!!.itemCount == 1 }
        rows(mentions)[0].performClick()
        // Picking the suggestion replaces the partial mention with the full nicename plus one
        // space.
        assertEquals("Ammonite for @$nicename ", description.text.toString())
        val spinner = post.findViewById<Spinner>(R.id.group)
        // The user has one group and the adapter has two entries. Index 1 is the one checked
        // against group_id below.
        idleUntil { spinner.adapter.count == 2 }
        spinner.setSelection(1)
        post.findViewById<CheckableButton>(R.id.tagFossil).performClick()
        post.window.decorView.find("This is a fossil from my collection")!!.performClick()
        post.findViewById<View>(R.id.post).performClick()

        // upload -> the upload-complete dialog; the new post tops the home feed
        idleUntil { post.supportFragmentManager.findFragmentByTag("edit") != null }
        val stored = TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        assertEquals("dwc_specimen_created", stored["type"])
        assertEquals(group["id"], stored["group_id"])
        // Two spaces: the description already ends with the space after the mention, and "
        // #fossil" adds another.
        assertEquals("Ammonite for @$nicename  #fossil", stored.searchString("images[0].content"))
        assertEquals("Lyme Regis, Dorset", stored["location"])
        // Latitude and longitude come from terms 3 and 4 of metadata[4], rounded to two decimals.
        // For example, 50.7200001 becomes 50.72.
        assertEquals(listOf(50.72, -2.93), (3..4).map { Math.round(stored.searchString("metadata[4].terms[$it].value")!!.toDouble() * 100) / 100.0 })
        val dialog = (post.supportFragmentManager.findFragmentByTag("edit") as DialogFragment).requireDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(post.getString(R.string.fossil_upload_complete)))
        // The feed's top row shows the content in quotes, with the double space reduced to one.
        assertTrue(texts(rows(home.findViewById(R.id.items))[0]).contains("\"Ammonite for @$nicename #fossil\""))

        // "add details" opens the edit screen with the new post
        dialog.window!!.decorView.find("Add details")!!.performClick()
        val edit = shadowOf(post).nextStartedActivity
        assertEquals(EditActivity::class.java.name, edit.component!!.className)
        assertEquals(stored["id"], JSONObject(edit.getStringExtra("fossil_data")!!)["id"])
        // Opening the edit screen also finishes PostActivity.
        assertTrue(post.isFinishing)
    }

    /**
     * A text update from the home menu lands at the top of the feed. The group link then opens the
     * group page, whose edit row posts to that group.
     */
    @Test
    fun postATextUpdateFromTheHomeMenuAndFromTheGroupPage() {
        val me = TestServer.newUser()
        val group = TestServer.newGroup(me, "Dorset Diggers")
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // Home menu "post update" -> SimpleUpdateActivity / PostUpdateFragment
        shadowOf(home).clickMenuItem(R.id.post_update)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(SimpleUpdateActivity::class.java.name, intent.component!!.className)
        // The intent started by the menu item is built into a running SimpleUpdateActivity.
        val update = Robolectric.buildActivity(SimpleUpdateActivity::class.java, intent).setup().get()
        val spinner = update.findViewById<Spinner>(R.id.group)
        idleUntil { spinner.adapter.count == 2 }
        spinner.setSelection(1)
        update.findViewById<EditText>(R.id.editText).setText("Found a belemnite today")
        update.findViewById<View>(R.id.post).performClick()

        idleUntil { update.isFinishing }
        val stored = TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        assertEquals(listOf("activity_update", "Found a belemnite today", group["id"]), listOf(stored["type"], stored["content"], stored["group_id"]))
        val top = rows(home.findViewById(R.id.items))[0]
        assertTrue(texts(top).contains("Found a belemnite today"))

        // the group link of that post -> the group page, whose edit row posts to the group
        val label = top.find("@${me.getString("nicename")} posted an update to the group Dorset Diggers") as TextView
        // The link's url is handed to the handler, which opens the group page in home's list.
        tapLink(home, label, "Dorset Diggers")
        // At least three rows: index 1 is the group's edit row, and after posting, index 2 holds
        // the newest post.
        idleUntil { rows(home.findViewById(R.id.items)).size >= 3 }
        val edit = rows(home.findViewById(R.id.items))[1].findViewById<EditText>(R.id.editText)
        assertTrue(edit.requestFocus())
        // 400 ms of looper time after the focus lets the row show its post button, which is
        // checked to be visible before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        edit.setText("Meeting on Saturday")
        (edit.parent as View).findViewById<View>(R.id.post).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()

        // The server is polled until the group's newest activity has the posted text. The extra
        // idle lets the list refresh.
        idleUntil { TestServer.activities(me, "page=1&scope=all&context=group&group_id=${group["id"]}").getJSONObject(0)["content"] == "Meeting on Saturday" }
        idle()
        assertTrue(texts(rows(home.findViewById(R.id.items))[2]).contains("Meeting on Saturday"))
        // Posting clears the edit row.
        assertEquals("", edit.text.toString())
    }

    /**
     * With neither field set, both toasts show and both views get error_background. Once a
     * description is set, only the group toast repeats and nothing is uploaded.
     */
    @Test
    fun aPostNeedsADescriptionAndAGroup() {
        Device.install()
        val me = TestServer.newUser()
        TestServer.newGroup(me, "Charmouth Club")
        signIn(me)
        val post = postScreenFromCamera(launch(HomeActivity::class.java), Device.jpeg())
        val description = post.findViewById<EditText>(R.id.description)
        val spinner = post.findViewById<Spinner>(R.id.group)
        idleUntil { spinner.adapter.count == 2 }

        post.findViewById<View>(R.id.post).performClick()
        assertTrue(ShadowToast.showedToast("Please add a description") && ShadowToast.showedToast("Please select a group"))
        // Exactly two toasts, one for each missing field.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(R.drawable.error_background, shadowOf(description.background).createdFromResId)
        assertEquals(R.drawable.error_background, shadowOf(spinner.background).createdFromResId)

        description.setText("Gryphaea")
        post.findViewById<View>(R.id.post).performClick()
        // The third toast overall, and the description's background is back to edit_background.
        assertEquals(listOf(3, "Please select a group"), listOf(ShadowToast.shownToastCount(), ShadowToast.getTextOfLatestToast()))
        assertEquals(R.drawable.edit_background, shadowOf(description.background).createdFromResId)
        // A short wait plus an idle gives any upload time to reach the server before the check
        // that none did.
        Thread.sleep(300)
        idle()
        assertTrue(TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").isEmpty())
    }

    /**
     * A gallery photo from a group page carries the typed text and the group, two tags, the last
     * fossil data and a hidden location. The stored metadata differs between the author and
     * another user.
     */
    @Test
    fun aPhotoFromAGroupPageCarriesTagsAndTheLastDataAndMayHideItsLocation() {
        Device.install()
        val me = TestServer.newUser()
        val other = TestServer.newUser("William", "Buckland")
        val group = TestServer.newGroup(me, "Whitby Fossil Hunters")
        TestServer.textPost(me, group, "Field trip on Sunday")
        // Saved last fossil data: a genus with a null family, and a locality with its state.
        preferences().edit().putString(LAST_FOSSIL_DATA, JSONObject("Taxon", JSONObject("genus", "Harpoceras", "family", null),
            "Location", JSONObject("locality", "Whitby", "stateProvince", "Yorkshire")).toString()).commit()
        signIn(me)
        val home = launch(HomeActivity::class.java)

        // the group page's edit row: text, then its camera -> gallery
        val text = "@${me.getString("nicename")} posted an update to the group Whitby Fossil Hunters"
        val label = row({ home.findViewById(R.id.items) }, text).find(text) as TextView
        tapLink(home, label, "Whitby Fossil Hunters")
        idleUntil { rows(home.findViewById(R.id.items)).size >= 3 }
        val edit = rows(home.findViewById(R.id.items))[1].findViewById<EditText>(R.id.editText)
        assertTrue(edit.requestFocus())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400))
        edit.setText("Ammonite in a nodule")
        (edit.parent as View).findViewById<View>(R.id.camera).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseImage).performClick()
        Device.answerGallery(home, Device.jpeg())
        // The gallery answer reaches PostActivity only after background work, so the started
        // activity is peeked until it appears.
        idleUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == PostActivity::class.java.name }
        val post = Robolectric.buildActivity(PostActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // the text and the group come along; tags, fossil, last data and "no location"
        val spinner = post.findViewById<Spinner>(R.id.group)
        idleUntil { spinner.adapter.count == 2 }
        assertEquals(listOf("Ammonite in a nodule", "Whitby Fossil Hunters"),
            listOf(post.findViewById<EditText>(R.id.description).text.toString(), spinner.selectedItem.toString()))
        post.findViewById<View>(R.id.tagEvent).performClick()
        post.findViewById<View>(R.id.tagMethod).performClick()
        post.window.decorView.find("This is a fossil from my collection")!!.performClick()
        idle()
        // useLastData must be shown before it is tapped; it applies the saved data.
        post.findViewById<CheckBox>(R.id.useLastData).also { assertTrue(it.isShown) }.performClick()
        // locationState switches the location off, and the city field shows no_location.
        post.findViewById<View>(R.id.locationState).performClick()
        assertEquals(post.getString(R.string.no_location), post.findViewById<EditText>(R.id.city).text.toString())
        post.findViewById<View>(R.id.post).performClick()
        idleUntil { post.supportFragmentManager.findFragmentByTag("edit") != null }

        val mine = TestServer.activities(me, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        // Tags follow the text in the order they were tapped.
        assertEquals("Ammonite in a nodule #event #method", mine.searchString("images[0].content"))
        // Term 5 carries the saved genus and term 4 the null family.
        assertEquals(listOf("Harpoceras", null), listOf(mine.searchString("metadata[0].terms[5].value"), mine.searchString("metadata[0].terms[4].value")))
        // With the location hidden, term 0 is "false", while the author still gets the state and
        // locality from the last data.
        assertEquals(listOf("false", "Yorkshire", "Whitby"), (0..2).map { mine.searchString("metadata[4].terms[$it].value") })
        assertEquals("", mine["location"])
        val theirs = TestServer.activities(other, "page=1&scope=all&context=user&user_id=${me["id"]}").getJSONObject(0)
        // Another user gets term 0 as "false" and no state or locality.
        assertEquals(listOf("false", null, null), (0..2).map { theirs.searchString("metadata[4].terms[$it].value") })
    }
}
