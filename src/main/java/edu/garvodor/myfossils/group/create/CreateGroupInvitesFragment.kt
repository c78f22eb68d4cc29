/*
 * Builds the last step of group creation: it lists every user from FriendInvitesViewModel as an
 * invite row, then sends the group request. The ViewModel is scoped to the parent
 * CreateGroupFragment. Each row gets the parent's invites collection, and inviteUsers later turns
 * that collection into request parameters. A success removes the cached groups adapter and goes
 * back, and a failure resets the finish button so the user can try again.
 */
package edu.garvodor.myfossils.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.volley.VolleyError

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.createGroup
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep4Binding
import edu.garvodor.myfossils.groups.GroupsFragment
import edu.garvodor.myfossils.ui.showIndicator
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.adapterCache
import edu.garvodor.myfossils.util.Item

import org.jsonmap.JSONObject

class CreateGroupInvitesFragment : CreateGroupStepBaseFragment(), ApiListener<ByteArray> {

    lateinit var binding: FragmentCreateGroupStep4Binding
    val adapter = BaseAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Inflate layout
        binding = FragmentCreateGroupStep4Binding.inflate(inflater, container, false)
        binding.handler = this
        binding.friends.adapter = adapter

        // Show loading indicator
        binding.progressBar.showIndicator()

        // Subscribe to list of friends
        val viewModel = ViewModelProvider(parent()!!).get(FriendInvitesViewModel::class.java)
        // Observing with viewLifecycleOwner ends the subscription when this view is destroyed,
        // while the parent-held ViewModel keeps the loaded list.
        viewModel.users.observe(viewLifecycleOwner, Observer {
            val invites = parent()!!.invites
            // Each JSON user becomes a row keyed by its "id", bound to an Invite that shares the
            // parent's invites collection.
            val friends = it.toJSONList().map { friend ->
                Item(R.layout.item_friend_invite,
                        Invite(friend, invites), friend.getLong("id"))
            }
            adapter.set(friends)
            binding.friends.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        })

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.data = data()
    }

    /**
     * Handler for the finish button. The request carries the step data, adds an upload action only
     * when an avatar was chosen, and has one key per invite, so two invites give invites[0] and
     * invites[1].
     */
    fun inviteUsers(v: View) {

        // Sanity check
        val group = parent()!!

        // Start finish button animation
        binding.finishButton.startAnimation()

        // Copy group data into request parameters
        val parameters = JSONObject(data()!!)
        if (group.avatar != null) {
            parameters["action"] = "bp_avatar_upload"
        }

        // Add invites to parameters map
        group.invites.forEachIndexed { index, value ->
            parameters["invites[$index]"] = value
        }

        // Call groups API
        createGroup(this, parameters, group.avatar)

    }

    fun finish() {
        adapterCache.remove(GroupsFragment::class.java.simpleName)
        activity?.onBackPressed()
    }

    override fun onResponse(response: ByteArray) {
        finish()
    }

    override fun onErrorResponse(error: VolleyError) {
        // Runs ApiListener's default error handling before restoring the button.
        super<ApiListener>.onErrorResponse(error)
        binding.finishButton.revertAnimation()
    }

}
