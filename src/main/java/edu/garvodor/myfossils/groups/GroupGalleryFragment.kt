/*
 * Pages a group's image activities into a three-column grid, with the group's own data shown as a
 * full-width label on top. The paginated base class calls getData for each page and passes the
 * returned array to addItems. initAdapter seeds the label first, so it sits at position 0, the
 * only position the span lookup widens.
 */
package edu.garvodor.myfossils.groups

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiRequest
import edu.garvodor.myfossils.api.getGroupActivities
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.PaginatedListFragment
import org.jsonmap.JSONArray

class GroupGalleryFragment : PaginatedListFragment<BaseAdapter>() {
    override fun getData(page: Int): ApiRequest<JSONArray> {
        // The group id is read from the fragment's JSON data on every page request.
        val group = jsonData().getInt("id")
        return getGroupActivities(this, group, page, "images")
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        val lm = GridLayoutManager(context, 3)
        // The label in the first row spans the whole grid
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 3 else 1
            }
        }

        return lm
    }

    override fun initAdapter(adapter: BaseAdapter) {
        adapter.add(R.layout.item_group_gallery_label, jsonData(), -1)
    }

    override fun addItems(items: JSONArray) {
        adapter?.addGridItems(items)
    }
}
