/*
 * Photo screen that shows a PostUpdateFragment under a toolbar with a custom back arrow and closes
 * itself once a new photo arrives.
 */
package edu.garvodor.myfossils.fossil

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.post.PhotoActivity
import edu.garvodor.myfossils.post.PostUpdateFragment
import edu.garvodor.myfossils.ui.hideKeyboard

class SimpleUpdateActivity : PhotoActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_update_activity)
        showFragment(PostUpdateFragment())

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.back_bttn))
    }

    override fun onNewPhoto(file: String, params: Bundle?) {
        super.onNewPhoto(file, params)
        // Closes right after the base class has handled the photo.
        finish()
    }

    override fun finish() {
        // Hides the soft keyboard before every finish, including the one after a new photo.
        val mainContent = findViewById<LinearLayout>(R.id.main_content)
        mainContent.hideKeyboard()
        super.finish()
    }
}
