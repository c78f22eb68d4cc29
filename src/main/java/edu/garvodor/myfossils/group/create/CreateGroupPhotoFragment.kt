/*
 * Runs the photo step of group creation, where the user picks a gallery image as the group avatar
 * before moving on to the invites step.
 */
package edu.garvodor.myfossils.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField

import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep3Binding
import edu.garvodor.myfossils.post.PhotoActivity

class CreateGroupPhotoFragment : CreateGroupStepBaseFragment() {

    val photoPath = ObservableField<String?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentCreateGroupStep3Binding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores the avatar stored on the parent, so returning to this step shows the photo
        // picked earlier.
        photoPath.set(parent()?.avatar)
    }

    fun next(v: View) {
        parent()?.showFragment(CreateGroupInvitesFragment())
    }

    fun selectPhoto(v: View) {
        (activity as PhotoActivity?)?.selectPhotoFromGallery {
            // The parent keeps the path for the upload in the invites step, and photoPath only
            // refreshes this screen.
            parent()?.avatar = it
            photoPath.set(it)
        }
    }

}
