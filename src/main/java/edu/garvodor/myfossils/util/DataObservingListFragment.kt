/*
 * Sends and receives local broadcasts saying an activity record changed, was removed or was added.
 * The top-level functions wrap the data in an Intent whose action is one of the three constants
 * and send it through broadcastManager(). The fragment registers one receiver, built with itself,
 * for all three actions when attached and unregisters it when detached. Its handlers pass the data
 * on to the adapter.
 */
package edu.garvodor.myfossils.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import edu.garvodor.myfossils.broadcastManager
import org.jsonmap.JSONObject

const val ACTIVITY_DATA_CHANGED = "activity_data_changed"
const val ACTIVITY_DATA_REMOVED = "activity_data_removed"
const val ACTIVITY_DATA_ADDED = "activity_data_added"

fun broadcastActivityUpdate(updated: JSONObject) {
    val intent = Intent(ACTIVITY_DATA_CHANGED)
    // The JSON travels as its string form under the "data" key, so receivers must parse it back.
    intent.putExtra("data", updated.toString())
    broadcastManager().sendBroadcast(intent)
}

fun broadcastActivityAdded(updated: JSONObject) {
    val intent = Intent(ACTIVITY_DATA_ADDED)
    intent.putExtra("data", updated.toString())
    broadcastManager().sendBroadcast(intent)
}

fun broadcastActivityDeleted(id: Int) {
    val intent = Intent(ACTIVITY_DATA_REMOVED)
    // Here "data" holds an Int rather than a string, so the removal receiver must read it as an
    // integer.
    intent.putExtra("data", id)
    broadcastManager().sendBroadcast(intent)
}

abstract class DataObservingListFragment<T : BaseAdapter> : LoadingListFragment<T>(), UpdateListener {

    private var registered = false
    private val broadcastReceiver = ActivityUpdateListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag keeps a repeated attach from registering the receiver again before onDetach has
        // unregistered it.
        if (!registered) {
            broadcastManager().registerReceiver(
                broadcastReceiver,
                IntentFilter(ACTIVITY_DATA_CHANGED)
            )
            broadcastManager().registerReceiver(
                broadcastReceiver,
                IntentFilter(ACTIVITY_DATA_REMOVED)
            )
            broadcastManager().registerReceiver(
                broadcastReceiver,
                IntentFilter(ACTIVITY_DATA_ADDED)
            )
            registered = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        unregister()
    }

    private fun unregister() {
        broadcastManager().unregisterReceiver(broadcastReceiver)
        // Cleared so a later attach registers the receiver again.
        registered = false
    }

    override fun onDataUpdated(data: JSONObject) {
        // With no adapter yet, the change is dropped, not queued.
        adapter?.onDataUpdated(data)
    }

    override fun onDataRemoved(id: Int) {
        adapter?.onDataRemoved(id)
    }

    override fun onDataAdded(data: JSONObject) {
        adapter?.onDataAdded(data)
    }
}
