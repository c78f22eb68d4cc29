/*
 * Shows a paged list of activity entries for one feed type, which it reads from the fragment's
 * string data. Each page comes from getActivities and is added to the adapter after every entry
 * gets a fade_header flag. Update, removal and addition events are passed straight to the adapter.
 */
package edu.garvodor.myfossils.home

import edu.garvodor.myfossils.api.ApiRequest
import edu.garvodor.myfossils.api.getActivities
import edu.garvodor.myfossils.ui.stringData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Cacheable
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.UpdateListener
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val TYPE_ALL = "all"
const val TYPE_MY_GROUPS = "my-groups"

class ActivityFragment : PaginatedListFragment<BaseAdapter>(), UpdateListener, Cacheable {
    override fun getData(page: Int): ApiRequest<JSONArray> {
        // The feed type must be attached with withData before this runs, as HomeFragment does; the
        // !! throws if it is missing.
        return getActivities(this, stringData()!!, page)
    }

    override fun addItems(items: JSONArray) {
        items.toJSONList().forEach { it["fade_header"] = true }
        adapter?.addActivities(items)
    }

    override fun getCachedItemKey(): String {
        // Adding the feed type to the key gives each feed its own cache, e.g. the base key plus
        // "#my-groups".
        return super.getCachedItemKey() + '#' + stringData()
    }

    override fun onDataUpdated(data: JSONObject) {
        mAdapter?.onDataUpdated(data)
    }

    override fun onDataRemoved(id: Int) {
        mAdapter?.onDataRemoved(id)
    }

    override fun onDataAdded(data: JSONObject) {
        mAdapter?.onDataAdded(data)
    }
}
