/*
 * Applies a "fossil_data" JSON broadcast to the fragment's adapter, then writes the same JSON back
 * into the fragment's arguments.
 */
package edu.garvodor.myfossils.group

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.jsonmap.JSONObject

class FollowChangeListener(private val groupFragment: GroupFragment): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val data = JSONObject(intent.getStringExtra("fossil_data"))
        // If no adapter exists yet, only the arguments are updated.
        groupFragment.adapter?.refresh(data)
        groupFragment.arguments!!.putString("fossil_data", data.toString())
    }
}
