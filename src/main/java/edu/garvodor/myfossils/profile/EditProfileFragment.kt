/*
 * Edit screen for the current user's profile, which serves as the listener both for the account
 * update request and for the photo picker. The form data is built from myProfile(). Saving sends
 * the object held as the save button's tag, plus any newly picked photo path. On success the reply
 * is merged into the stored profile and the screen closes. A new photo is cropped on a background
 * thread and then shown through the binding on the main thread.
 */
package edu.garvodor.myfossils.profile

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater
import com.android.volley.VolleyError
import edu.garvodor.myfossils.HomeActivity
import edu.garvodor.myfossils.PhotoListener
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.logoutFromApp
import edu.garvodor.myfossils.api.updateMyAccount
import edu.garvodor.myfossils.appHandler
import edu.garvodor.myfossils.databinding.FragmentEditProfileBinding
import edu.garvodor.myfossils.dialogs.DeleteAccountDialogFragment
import edu.garvodor.myfossils.myProfile
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.updateMyProfileData
import edu.garvodor.myfossils.util.crop
import org.jsonmap.JSONObject
import java.io.File
import java.io.FileOutputStream
import kotlin.concurrent.thread

class EditProfileFragment: Fragment(), ApiListener<JSONObject>, PhotoListener {
    lateinit var binding: FragmentEditProfileBinding
    var photo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared-element move and fade transitions are only set from Lollipop on; older
        // versions keep the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
            exitTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.fade)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false).apply {
            data = JSONObject(myProfile())
            handler = this@EditProfileFragment
            // The listener returns true for every action, so it consumes the keyboard's other
            // actions too, but only Send saves.
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND)
                    // Passing the save button lets the keyboard path read the same tag that a
                    // button tap does.
                    updateMyProfile(binding.post)
                true
            }
        }

        return binding.root
    }

    fun updateMyProfile(v: View) {
        requireView().findViewById<CheckableProgressButton>(R.id.post).startAnimation();

        v.hideKeyboard()

        // The view passed in must carry the profile JSONObject as its tag, or this cast throws.
        val data = v.tag as JSONObject
        // photo stays null unless a new picture was picked; if one was, its path goes along with
        // the data.
        updateMyAccount(this, data, photo)
    }

    override fun onResponse(response: JSONObject) {
        // Keys in the response overwrite the matching stored profile keys, and all other keys are
        // kept.
        updateMyProfileData(myProfile().apply { putAll(response) })
        requireView().findViewById<CheckableProgressButton>(R.id.post).revertAnimation();
        (activity)?.onBackPressed()
    }

    override fun onErrorResponse(error: VolleyError) {
        super<ApiListener>.onErrorResponse(error)
        requireView().findViewById<CheckableProgressButton>(R.id.post).revertAnimation();
    }

    fun changeProfilePhoto(v: View) {
        (activity as HomeActivity).apply {
            // Registering this fragment before takePhoto lets onNewPhoto or onCancelPhoto receive
            // the outcome.
            photoListener = this@EditProfileFragment
            takePhoto()
        }
    }

    override fun onNewPhoto(file: String) {
        // Cropping and writing the JPEG run off the main thread, and the binding is only touched
        // inside appHandler.post.
        thread {
            this.photo = file
            val bitmap = file.crop()

            // content: URIs are not file paths, so only real files are deleted and replaced by the
            // cropped JPEG at quality 100; a content: URI is sent as it is.
            if (!file.startsWith("content:")) {
                // The cropped image is written back to the same path, so photo still names the
                // file that gets uploaded.
                File(file).delete()

                val stream = FileOutputStream(file)
                stream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            }

            appHandler.post {
                binding.photo = photo
                binding.executePendingBindings()
            }
        }
    }

    override fun onCancelPhoto() {
        (activity as HomeActivity?)?.photoListener = null
    }

    @Suppress("UNUSED_PARAMETER")
    fun logout(v: View) {
        logoutFromApp()
    }

    @Suppress("UNUSED_PARAMETER")
    fun deleteAccount(v: View) {
        // The dialog is only shown while the fragment is attached to an activity.
        DeleteAccountDialogFragment().also {
            activity?.let { act -> it.show(act.supportFragmentManager, "delete") }
        }
    }
}
