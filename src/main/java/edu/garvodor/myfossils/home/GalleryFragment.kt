/*
 * Shows activities that have images as a three-column grid, loading pages from the all-activity
 * feed with an "images" argument. Incoming events keep the grid in step with the feeds. An update
 * replaces the matching item's data. A removal goes to the adapter. An addition goes to the top
 * only if it carries images.
 */
package edu.garvodor.myfossils.home

import androidx.recyclerview.widget.GridLayoutManager
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.getActivities
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Cacheable
import edu.garvodor.myfossils.util.Item
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.UpdateListener
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class GalleryFragment : PaginatedListFragment<BaseAdapter>(), UpdateListener, Cacheable {
    override fun getLayoutManager() = GridLayoutManager(context, 3)
    override fun getData(page: Int) = getActivities(this, TYPE_ALL, page, "images")
    override fun addItems(items: JSONArray) {
        mAdapter?.addGridItems(items)
    }

    override fun onDataUpdated(data: JSONObject) {
        mAdapter?.let { adapter ->
            adapter.findItemWithId(data.optInt("id", -1))?.let {
                it.data = data
                // The whole grid is refreshed rather than just the changed cell.
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onDataRemoved(id: Int) {
        mAdapter?.onDataRemoved(id)
    }

    override fun onDataAdded(data: JSONObject) {
        val photos = data.optJSONArray("images")
        // Posts with a missing or empty images array do not belong in the gallery and are skipped.
        if(photos != null && !photos.isEmpty()) {
            // Index 0 puts the newest post first. The post's id becomes the item's stable id.
            mAdapter?.items?.add(0, Item(R.layout.item_feed_grid, data, data.getLong("id")))
            mAdapter?.notifyItemInserted(0)
        }
    }
}
