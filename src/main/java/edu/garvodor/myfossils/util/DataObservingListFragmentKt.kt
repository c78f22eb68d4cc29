@file:JvmName("DataObservingListFragmentKt")

package edu.garvodor.myfossils.util

import android.content.Intent
import edu.garvodor.myfossils.broadcastManager
import org.jsonmap.JSONObject

const val ACTIVITY_DATA_CHANGED = "activity_data_changed"
const val ACTIVITY_DATA_REMOVED = "activity_data_removed"
const val ACTIVITY_DATA_ADDED = "activity_data_added"

/**
 * The object is sent as its JSON text under the "data" extra.
 */
fun broadcastActivityUpdate(updated: JSONObject) {
    val intent = Intent(ACTIVITY_DATA_CHANGED)
    intent.putExtra("data", updated.toString())
    broadcastManager().sendBroadcast(intent)
}

fun broadcastActivityAdded(updated: JSONObject) {
    val intent = Intent(ACTIVITY_DATA_ADDED)
    intent.putExtra("data", updated.toString())
    broadcastManager().sendBroadcast(intent)
}

/**
 * Here "data" holds an Int id, not JSON text, so receivers must read it by action.
 */
fun broadcastActivityDeleted(id: Int) {
    val intent = Intent(ACTIVITY_DATA_REMOVED)
    intent.putExtra("data", id)
    broadcastManager().sendBroadcast(intent)
}
