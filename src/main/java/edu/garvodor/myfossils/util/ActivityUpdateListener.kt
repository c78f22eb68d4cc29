/*
 * Receives broadcasts about activity data and forwards them to an UpdateListener. The changed and
 * added actions parse the "data" string extra as a JSON object, the removed action passes the
 * "data" integer extra (0 if absent), and other actions are ignored.
 */
package edu.garvodor.myfossils.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.jsonmap.JSONObject

class ActivityUpdateListener(val listener: UpdateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        when (intent.action) {
            "activity_data_changed" -> {
                val data = JSONObject(intent.getStringExtra("data"))
                listener.onDataUpdated(data)
            }
            "activity_data_removed" -> {
                listener.onDataRemoved(intent.getIntExtra("data", 0))
            }
            "activity_data_added" -> {
                val data = JSONObject(intent.getStringExtra("data"))
                listener.onDataAdded(data)
            }
        }
    }
}
