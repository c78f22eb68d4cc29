package edu.garvodor.myfossils.util

import android.content.Context
import android.content.IntentFilter
import edu.garvodor.myfossils.broadcastManager
import org.jsonmap.JSONObject

abstract class DataObservingListFragment<T : BaseAdapter> : LoadingListFragment<T>(), UpdateListener {

    private var registered = false
    private val broadcastReceiver = ActivityUpdateListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag stops a repeat onAttach from registering the same receiver a second time while
        // it is still registered.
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
        // One call covers all three actions, since the same receiver was registered for each.
        broadcastManager().unregisterReceiver(broadcastReceiver)
        registered = false
    }

    /**
     * adapter may be null before the list is set up; events arriving then are dropped.
     */
    override fun onDataUpdated(data: JSONObject) {
        adapter?.onDataUpdated(data)
    }

    override fun onDataRemoved(id: Int) {
        adapter?.onDataRemoved(id)
    }

    override fun onDataAdded(data: JSONObject) {
        adapter?.onDataAdded(data)
    }
}
