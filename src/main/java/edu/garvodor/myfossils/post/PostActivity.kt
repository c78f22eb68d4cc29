/*
 * Drives a screen for posting a photo with a caption, a group, hashtag toggles and an optional
 * location. On create it reads the "file" path and "fossil_data" caption from the intent, shows a
 * thumbnail, and reads GPS from the image's EXIF; when GPS is present it starts a geocoding
 * service whose AddressResultReceiver later fills the city and state fields. Groups load
 * asynchronously and rebuild the spinner, while the activity shares location, address and groups
 * between these callbacks and post. post validates the form, flattens caption, tags, remembered
 * data and location into a parameter list, and hands it to addActivity with the image path.
 */
package edu.garvodor.myfossils.post

import android.content.Intent
import android.location.Address
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.exifinterface.media.ExifInterface

import com.android.volley.VolleyError

import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.addActivity
import edu.garvodor.myfossils.api.createUploadParamName
import edu.garvodor.myfossils.api.getGroups
import edu.garvodor.myfossils.dialogs.UploadCompleteDialogFragment
import edu.garvodor.myfossils.fossil.hasLastData
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.ui.CheckableButton
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.ui.MentionAdapter
import edu.garvodor.myfossils.ui.asJson
import edu.garvodor.myfossils.databinding.ActivityPostBinding
import edu.garvodor.myfossils.util.BaseActivity
import edu.garvodor.myfossils.util.fromHtml
import edu.garvodor.myfossils.util.broadcastActivityAdded
import edu.garvodor.myfossils.util.getThumbFile

import java.util.ArrayList

import kotlin.concurrent.thread

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class PostActivity : BaseActivity() {

    private val fileThumbnail by lazy { findViewById<ImageView>(R.id.thumbnail) }
    private val descriptionEdit by lazy { findViewById<EditText>(R.id.description) }
    private val groupsSpinner by lazy { findViewById<Spinner>(R.id.group) }
    private val tagFossil by lazy { findViewById<CheckableButton>(R.id.tagFossil) }
    private val tagEvent by lazy { findViewById<CheckableButton>(R.id.tagEvent) }
    private val tagCollectionSite by lazy { findViewById<CheckableButton>(R.id.tagCollectionSite) }
    private val tagMethod by lazy { findViewById<CheckableButton>(R.id.tagMethod) }
    private val checkboxUseLast by lazy { findViewById<CheckBox>(R.id.useLastData) }
    private val locationState by lazy { findViewById<CheckableButton>(R.id.locationState) }
    private val edittextState by lazy { findViewById<EditText>(R.id.state) }
    private val edittextCity by lazy { findViewById<EditText>(R.id.city) }
    private val postButton by lazy { findViewById<CheckableProgressButton>(R.id.post) }
    private val stateLocationIcon by lazy { findViewById<ImageView>(R.id.stateLocationIcon) }
    private val cityLocationIcon by lazy { findViewById<ImageView>(R.id.cityLocationIcon) }

    /**
     * Set only by processPhoto from EXIF coordinates, so it stays null for images without GPS;
     * post then sends no latitude or longitude.
     */
    var location: Location? = null
    /**
     * Stays null until the geocoding service reports success, and is read by onLocationStateChange
     * to refill the city and state fields.
     */
    var address: Address? = null

    /**
     * Selects the upload type in post and is passed to addActivity; it is observable, so
     * data-bound views can follow it.
     */
    val isFossil = ObservableBoolean(false)
    /**
     * True only while the fossil toggle is on and hasLastData reports saved data.
     */
    val useLastDataVisible = ObservableBoolean(false)

    /**
     * Holds only groups where the user is a member, in spinner order after the placeholder, so
     * groups[i] matches spinner position i + 1.
     */
    lateinit var groups: ArrayList<JSONObject>
    private lateinit var imagePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the activity the binding's handler variable, so layout expressions can reach its
        // public methods and observable fields.
        val binding = ActivityPostBinding.inflate(layoutInflater).apply {
            handler = this@PostActivity
        }

        binding.description.setText(intent?.getStringExtra("fossil_data"))

        // Returning false leaves the touch unconsumed, so the spinner still opens after the
        // keyboard is hidden.
        binding.group.setOnTouchListener { v, _ ->
            hideKeyboard(v)
            false
        }

        MentionAdapter(binding.description).apply {
            initialize(binding.mentionLayout)
            animate = false
        }

        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.run {
            setHomeAsUpIndicator(ContextCompat.getDrawable(this@PostActivity, R.drawable.back_bttn))
            setDisplayHomeAsUpEnabled(true)
        }

        // Builds a placeholder-only spinner first, so groups is initialized and validate sees
        // position 0 before the network reply arrives.
        createGroupAdapter(JSONArray())

        // The "file" extra is required; the double-bang throws if the intent lacks it.
        imagePath = intent!!.getStringExtra("file")!!
        processPhoto()
        fetchGroups()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://help.app.example/adding-a-photo/")))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun fetchGroups() {
        getGroups(object : ApiListener<JSONArray> {
            override fun onResponse(response: JSONArray) {
                createGroupAdapter(response)
            }
        })
    }

    /**
     * Each call replaces groups and the adapter. Example: with members A (id 5) and C (id 7),
     * non-member B, and a "group_id" hint of 7, the items become placeholder, A, C; groups becomes
     * [A, C] and position 2 is selected. With no hint the default 0 leaves the placeholder
     * selected.
     */
    fun createGroupAdapter(response: JSONArray) {
        groups = ArrayList()

        var selectedGroupIndex = 0
        val items = ArrayList<Any>(response.size())
        items.add(fromHtml("<font color='#cccccc'>Select a group</font>"))

        val hintGroupId = intent.getIntExtra("group_id", 0)

        for (group in response.toJSONList()) {
            if (group.optBoolean("is_member")) {
                if (group["id"] == hintGroupId) {
                    selectedGroupIndex = items.size
                }
                items.add(group.getString("name"))
                groups.add(group)
            }
        }

        val dataAdapter = ArrayAdapter(this@PostActivity, R.layout.group_spinner_item, items)
        dataAdapter.setDropDownViewResource(R.layout.group_spinner_dropdown)
        groupsSpinner.adapter = dataAdapter
        groupsSpinner.setSelection(selectedGroupIndex, true)
    }

    fun post(view: View) {
        hideKeyboard(view)

        if (!validate()) {
            return
        }

        postButton.startAnimation()

        // Spinner position 0 is the placeholder hint, so groups are shifted by one
        val groupIndex = groupsSpinner.selectedItemPosition - 1
        // validate rejects position 0, so the index is at least 0; choosing spinner item 2 gives
        // groups[1].
        val groupId = groups[groupIndex].getInt("id")
        val type = if (isFossil.get()) "dwc_specimen_created" else "app_image_update"

        // Tags are appended in a fixed order, so "Ammonite" with fossil and method checked becomes
        // "Ammonite #fossil #method".
        var caption = descriptionEdit.text.toString()
        if (tagFossil.isChecked) {
            caption += " #fossil"
        }
        if (tagEvent.isChecked) {
            caption += " #event"
        }
        if (tagCollectionSite.isChecked) {
            caption += " #collection_site"
        }
        if (tagMethod.isChecked) {
            caption += " #method"
        }

        val paramNameContent = createUploadParamName(1, "content-")

        val params = mutableListOf(
                "type" to type,
                "group_id" to groupId.toString(),
                paramNameContent to caption
        )

        // Captured before the request, because the checkbox may change before the response; it is
        // written into the response passed to the completion dialog.
        val showUseLastDataInEditMode = !checkboxUseLast.isChecked

        // Use last Data Functionality
        if (checkboxUseLast.isChecked) {
            // The stored JSON maps a class name to an object of terms, and each non-null term
            // becomes a "Class_term" parameter; for example {"A": {"b": 1}} adds "A_b" = "1".
            val lastFossilData = preferences().getString("last_fossil_data", null).asJson()
            for ((className, values) in lastFossilData) {
                for ((termName, value) in values as JSONObject) {
                    if (value == null) continue
                    params.add(className + "_" + termName to value.toString())
                }
            }
        }

        // Location Functionality
        if (locationState.isChecked) {
            params.add("Location_disclosed" to "false")
        } else {
            // The fields are sent as currently shown, including any edits the user typed over the
            // geocoded values.
            val stateName = edittextState.text.toString()
            params.add("Location_stateProvince" to stateName)

            val cityName = edittextCity.text.toString()
            params.add("Location_locality" to cityName)

            location?.let {
                params.add("Location_decimalLatitude" to it.latitude.toString())
                params.add("Location_decimalLongitude" to it.longitude.toString())
            }

            params.add("Location_disclosed" to "true")
        }
        val listener = object : ApiListener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                broadcastActivityAdded(response)
                postButton.revertAnimation()
                setResult(RESULT_OK)
                // show throws IllegalStateException once the activity's state is saved, as when
                // the response arrives in the background; the result is already set and the dialog
                // is just skipped.
                try {
                    response["show_use_last_data"] = showUseLastDataInEditMode
                    UploadCompleteDialogFragment.newInstance(response).show(supportFragmentManager, "edit")
                } catch (ignored: IllegalStateException) {
                    // can't show dialog, its ok.
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                // Restoring the button lets the user retry after a failed upload.
                postButton.revertAnimation()
            }
        }
        addActivity(listener, params, imagePath, isFossil.get())
    }

    /**
     * Both checks always run, so both fields get their error background together and two toasts
     * may queue.
     */
    private fun validate(): Boolean {
        var valid = true

        if (TextUtils.isEmpty(descriptionEdit.text)) {
            descriptionEdit.setBackgroundResource(R.drawable.error_background)

            showError("Please add a description")
            valid = false
        } else {
            descriptionEdit.setBackgroundResource(R.drawable.edit_background)
        }

        // Position 0 is the grey placeholder, which also stays selected while no groups have
        // loaded.
        if (groupsSpinner.selectedItemPosition == 0) {
            groupsSpinner.setBackgroundResource(R.drawable.error_background)
            showError("Please select a group")
            valid = false
        } else {
            groupsSpinner.setBackgroundResource(R.drawable.edit_background)
        }

        return valid
    }

    private fun showError(text: String) {
        // Uses the application instance as the Toast context instead of the activity.
        Toast.makeText(MyFossilApp.getInstance(), text, Toast.LENGTH_LONG).show()
    }

    fun hideKeyboard(v: View) {
        v.hideKeyboard()
    }

    /**
     * Called by the location toggle and by the receiver with a null view; when hidden, both fields
     * show the no-location text and are disabled, otherwise they are refilled from address and
     * enabled.
     */
    fun onLocationStateChange(v: View?) {
        if (locationState.isChecked) {
            edittextCity.setText(R.string.no_location)
            edittextState.setText(R.string.no_location)
            cityLocationIcon.setImageResource(R.drawable.no_location_bttn)
            stateLocationIcon.setImageResource(R.drawable.no_location_bttn)
        } else {
            edittextCity.setText(address?.locality)
            edittextState.setText(address?.adminArea)
            cityLocationIcon.setImageResource(R.drawable.location)
            stateLocationIcon.setImageResource(R.drawable.location)
        }
        edittextCity.isEnabled = !locationState.isChecked
        edittextState.isEnabled = !locationState.isChecked
    }

    private fun processPhoto() {
        val thumbnail = getThumbFile(imagePath)
        fileThumbnail.setImageBitmap(thumbnail)
        val exif = if (imagePath.startsWith("content://")) {
            (contentResolver.openInputStream(Uri.parse(imagePath)) ?: throw NullPointerException()).use { ExifInterface(it) }
        } else {
            ExifInterface(imagePath)
        }

        // latLong returns latitude at index 0 and longitude at index 1, or null when the EXIF tags
        // are absent.
        val latLong = exif.latLong
        if (latLong != null) {
            location = Location("image")
            location?.latitude = latLong[0]
            location?.longitude = latLong[1]

            // Geocoding reads location, so it must start after both coordinates are assigned.
            getAddressFromLocation()

            // Clear location ExifInterface data for users privacy
            if (!imagePath.startsWith("content://")) {
                // Runs only for file paths, since an ExifInterface built from a stream cannot save
                // attributes; it overwrites the file's coordinates and altitude with zero after
                // they were copied into location.
                thread(start = true) {
                    exif.setLatLong(0.0, 0.0)
                    exif.setAltitude(0.0)
                    exif.saveAttributes()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Tells the caller nothing was posted; post sets RESULT_OK only after a successful
        // response.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    fun onFossilStateChange(button: CompoundButton, checked: Boolean) {
        isFossil.set(checked)
        // The remembered-data checkbox is offered only for fossils, and only when saved data
        // exists.
        useLastDataVisible.set(checked && hasLastData())
    }

    private fun getAddressFromLocation() {
        val intent = Intent(this, GeocodingService::class.java)
        // Handler() binds to the current thread's looper, the main thread here, so onReceiveResult
        // can update views directly.
        val addressResultReceiver = AddressResultReceiver(Handler())
        intent.putExtra(RECEIVER, addressResultReceiver)
        intent.putExtra(LOCATION_LATITUDE_DATA_EXTRA, location?.latitude)
        intent.putExtra(LOCATION_LONGITUDE_DATA_EXTRA, location?.longitude)
        startService(intent)
    }

    inner class AddressResultReceiver(handler: Handler) :
            ResultReceiver(handler) {

        override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
            // Other result codes are ignored, leaving the fields and address unchanged.
            if (resultCode == SUCCESS_RESULT) {
                address = resultData.getParcelable(RESULT_ADDRESS)
                // Refreshes through the toggle logic, so a hidden location keeps its no-location
                // text even after an address arrives.
                onLocationStateChange(null)
            }
        }
    }
}
