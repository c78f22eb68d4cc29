/*
 * Observes the same three activity broadcasts as the non-paginated list fragment, on top of
 * PaginatedListFragment. One receiver is registered on attach, and its handlers forward data to
 * the adapter when one exists. This class overrides no detach callback, so the receiver stays
 * registered until some caller invokes unregister.
 */
package edu.garvodor.myfossils.util

import android.content.Context
import android.content.IntentFilter
import edu.garvodor.myfossils.broadcastManager
import org.jsonmap.JSONObject

abstract class DataObservingPaginatedListFragment<T : BaseAdapter> : PaginatedListFragment<T>(),
    UpdateListener {

    private var registered = false
    private val broadcastReceiver = ActivityUpdateListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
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

    /**
     * Public so that owners can end observation; resetting the flag lets a later attach register
     * again.
     */
    fun unregister() {
        broadcastManager().unregisterReceiver(broadcastReceiver)
        registered = false
    }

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
