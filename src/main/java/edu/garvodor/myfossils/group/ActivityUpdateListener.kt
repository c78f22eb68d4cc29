/*
 * Forwards activity broadcasts to a GroupFragment and picks the fragment callback by the intent
 * action. The changed and added actions carry a JSON string extra under "data", and the removed
 * action carries an int id under the same key.
 */
package edu.garvodor.myfossils.group

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.jsonmap.JSONObject

class ActivityUpdateListener(val fragment: GroupFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            "activity_data_changed" -> {
                val data = JSONObject(intent.getStringExtra("data"))
                fragment.onDataUpdated(data)
            }
            "activity_data_removed" -> {
                // A missing id extra arrives here as 0.
                fragment.onDataRemoved(intent.getIntExtra("data", 0))
            }
            "activity_data_added" -> {
                val data = JSONObject(intent.getStringExtra("data"))
                fragment.onDataAdded(data)
            }
        }
    }
}
