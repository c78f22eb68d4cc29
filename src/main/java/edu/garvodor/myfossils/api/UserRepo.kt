/*
 * Caches the user list as a JSON array in LiveData, first loaded from preferences and replaced by
 * each API response, which is also saved back to preferences. Every read of users starts a fetch
 * unless the last successful load is younger than FRESHNESS.
 */
package edu.garvodor.myfossils.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import edu.garvodor.myfossils.preferences
import org.jsonmap.JSONArray

const val FRESHNESS = 5 * 60 * 1000; // 5 minute
/**
 * Get user list.
 */
object UserRepo : ApiListener<JSONArray> {
    private val _users = MutableLiveData(restoreUsersFromStorage())
    val users: LiveData<JSONArray>
        get() {
            refresh()
            return _users
        }

    private var refreshTime = 0L

    private fun refresh() {
        if (isDataFresh())
            return
        getAllUsers(this)
    }

    private fun isDataFresh(): Boolean {
        // The comparison is strict, so a load at time t stays fresh until t+299999 ms and is
        // fetched again at t+300000. Because refreshTime starts at 0, the first read is always
        // stale.
        return System.currentTimeMillis() - refreshTime < FRESHNESS
    }

    override fun onResponse(response: JSONArray) {
        _users.value = response
        refreshTime = System.currentTimeMillis();
        saveUsersInStorage(response)
    }

    private fun restoreUsersFromStorage(): JSONArray {
        val result = preferences().getString("all_users", "[]")
        return JSONArray(result)
    }

    private fun saveUsersInStorage(users: JSONArray) {
        val editor = preferences().edit()
        editor.putString("all_users", users.toString())
        editor.apply()
    }
}
