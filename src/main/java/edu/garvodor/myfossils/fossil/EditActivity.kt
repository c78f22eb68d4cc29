/*
 * Hosts an ActivityEditFragment built from the fossil_data JSON in the intent, with an up button
 * and a help menu item that opens a web page. Photos delivered through onNewPhoto go to the
 * fragment. content: URIs pass straight through, while file paths first get their GPS EXIF fields
 * overwritten on a background thread and are then added on the UI thread.
 */
package edu.garvodor.myfossils.fossil

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.post.PhotoActivity

import kotlin.concurrent.thread

class EditActivity : PhotoActivity() {
    /**
     * Set in onCreate; onNewPhoto and onShowKeyboard both use it.
     */
    lateinit var fragment: ActivityEditFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.back_bttn))

        val json = intent.getStringExtra("fossil_data")
        fragment = ActivityEditFragment.newInstance(json)

        // Postpones the activity enter transition before the fragment is shown.
        supportPostponeEnterTransition()
        showFragment(fragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.help -> {
                // Opens the help page in the browser with ACTION_VIEW.
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appsite.example/mobile-app-help-adding-details/"))
                startActivity(browserIntent);
                return true;
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onNewPhoto(file: String, params: Bundle?) {
        // content: URIs are not file paths that ExifInterface(String) can open, so they are added
        // unchanged.
        if (file.startsWith("content:")) {
            fragment.addPhoto(file)
        } else {
            thread {
                try {
                    //strip location and altitude data
                    val ei = ExifInterface(file)
                    // Latitude, longitude and altitude are set to 0, and saveAttributes writes the
                    // change back to the file.
                    ei.setLatLong(0.0, 0.0)
                    ei.setAltitude(0.0)
                    ei.saveAttributes()
                } catch (e: Exception) {
                    // the photo is added even if its metadata can't be rewritten
                }
                // addPhoto touches the fragment's views, so it is posted back to the UI thread.
                runOnUiThread {
                    fragment.addPhoto(file)
                }
            }
        }
    }

    override fun onShowKeyboard() {
        // Scrolls the fragment to its end when the keyboard opens.
        fragment.scrollToEnd()
    }
}
