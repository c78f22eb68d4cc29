/*
 * Loads the user list for the invites step on the first read of users and keeps it as long as the
 * ViewModel lives.
 */
package edu.garvodor.myfossils.group.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.AuthRequest
import edu.garvodor.myfossils.api.getAllUsers

import org.jsonmap.JSONArray

class FriendInvitesViewModel : ViewModel(), ApiListener<JSONArray> {

    private val _users: MutableLiveData<JSONArray> = MutableLiveData()
    private var request: AuthRequest<JSONArray>? = null

    val users: LiveData<JSONArray>
        get() {
            // Any read while no value is set cancels the pending request and starts a new one, so
            // only the newest request is kept.
            if (_users.value == null) {
                request?.cancel()
                request = getAllUsers(this)
            }
            return _users
        }

    override fun onResponse(response: JSONArray) {
        _users.value = response
    }

    // The error is shown and an empty list ends the invites step's progress bar.
    override fun onErrorResponse(error: VolleyError) {
        super.onErrorResponse(error)
        _users.value = JSONArray()
    }

}
