package edu.garvodor.myfossils.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.ui.showNextFragment

import org.jsonmap.JSONObject

/**
 * Holds the steps of creating a group on its own back stack, and what they collect: the form
 * data, the invited user ids and the avatar photo.
 */
class CreateGroupFragment : Fragment() {

    /**
     * The fields that the first step checks start empty.
     */
    val data = JSONObject("name", "", "description", "", "email", "", "phone", "", "url", "", "blog_url", "")

    val invites = ArrayList<Int>()

    var avatar: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.child_content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction().replace(R.id.child_content, GroupDataFragment()).commit()
        }
    }

    fun showFragment(fragment: Fragment) {
        childFragmentManager.showNextFragment(fragment, withSlide = true)
    }
}
