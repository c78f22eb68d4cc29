/*
 * Screen for posting a text update to one of the user's groups, or for handing the draft on to the
 * photo flow. After the view exists, the group spinner is first filled with only a placeholder and
 * then filled again when the group list arrives. groups holds the member groups in spinner order
 * without the placeholder, so every lookup subtracts one from the selected position. A successful
 * post closes the screen, and so does a successful photo result.
 */
package edu.garvodor.myfossils.post

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.android.volley.VolleyError
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.addActivity
import edu.garvodor.myfossils.api.getGroups
import edu.garvodor.myfossils.databinding.FragmentPostUpdateBinding
import edu.garvodor.myfossils.ui.MentionAdapter
import edu.garvodor.myfossils.ui.showKeyboard
import edu.garvodor.myfossils.util.broadcastActivityAdded
import edu.garvodor.myfossils.util.fromHtml
import kotlinx.android.synthetic.main.fragment_post_update.*
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import java.util.ArrayList

const val PHOTO_ACTIVITY_REQUEST_CODE = 6261

class PostUpdateFragment: Fragment() {
    /**
     * Member groups only, in the same order as the spinner entries that follow the placeholder;
     * each createGroupAdapter call replaces it.
     */
    lateinit var groups: ArrayList<JSONObject>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPostUpdateBinding.inflate(inflater, container, false)
        binding.handler = this

        val editText = binding.editText
        // The mention adapter works on the edit text and attaches to the mention layout, with no
        // animation; when hidden, the layout is INVISIBLE and so keeps its space.
        val adapter = MentionAdapter(editText).apply {
            animate = false
            hiddenVisibility = View.INVISIBLE
            initialize(binding.mentionLayout)
        }

        editText.showKeyboard()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty list gives a spinner holding only the placeholder while the request runs, and
        // it also sets groups before any click can read it.
        createGroupAdapter(JSONArray())
        fetchGroups()
    }

    fun addActivityUpdate(v: View) {
        // Position 0 is the placeholder, so nothing is posted until a group is chosen; selecting
        // position 2, for example, reads groups[1].
        val groupId =
            (if (group.selectedItemPosition < 1) return else groups[group.selectedItemPosition - 1]).getInt(
                "id"
            )

        // Empty text also returns without posting, before the button animation starts.
        val content = editText.text.toString().run { if (TextUtils.isEmpty(this)) return else this }

        post.startAnimation();

        val params = listOf(
            "type" to "activity_update",
            "group_id" to groupId.toString(),
            "content1" to content
        )
        val callback = object : ApiListener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                broadcastActivityAdded(response)
                activity?.onBackPressed()
            }

            // Only the button animation is stopped, so the entered text stays and the user can try
            // again.
            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                post.stopAnimation();
            }
        }
        addActivity(callback, params, null)
    }

    private fun fetchGroups() {
        getGroups(object : ApiListener<JSONArray> {
            override fun onResponse(response: JSONArray) {
                createGroupAdapter(response)
            }
        })
    }

    fun createGroupAdapter(list: JSONArray) {
        // The context may be null here, so check before building the adapter
        this.context ?: return

        // A fresh list on each call, so the call made after the fetch discards the
        // placeholder-only list from the first call.
        groups = ArrayList()
        val groupList = ArrayList<CharSequence>(list.size())
        groupList.add(fromHtml("<font color='#cccccc'>Select a group</font>"))
        list.toJSONList().forEach {
            // Groups whose is_member is not true (a missing key counts as false) are left out of
            // both lists, which keeps their indexes aligned.
            if (it.optBoolean("is_member")) {
                groupList.add(it.getString("name"))
                groups.add(it)
            }
        }

        ArrayAdapter<CharSequence>(requireContext(), R.layout.group_spinner_item, groupList).apply {
            setDropDownViewResource(R.layout.group_spinner_dropdown)
            group.adapter = this
        }
    }

    fun launchPhotoActivity(v: View) {
        val bundle = bundleOf("fossil_data" to editText.text.toString())
        // group_id is only added when a real group is selected; the text is always passed as
        // fossil_data.
        if (group.selectedItemPosition > 0) {
            bundle.putInt("group_id", groups[group.selectedItemPosition - 1].getInt("id"))
        }
        (activity as PhotoActivity).takePhoto(bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for this request code closes the screen; a cancelled photo
        // leaves the draft in place.
        if (requestCode == PHOTO_ACTIVITY_REQUEST_CODE && resultCode == AppCompatActivity.RESULT_OK) {
            activity?.onBackPressed()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
