/*
 * RecyclerView adapter over a list of Item entries, each carrying a type, a data object and a
 * stable id. The type serves both as the view type and as the layout inflated for it. Callers fill
 * the list through add, addAll, addActivities, addGridItems or set. The adapter also acts as a
 * DataUpdateListener, so bound views and broadcasts can update, remove or prepend JSON-backed
 * rows. Binding the last row asks pageLoader for the next page, and setLoading appends or removes
 * a loading row.
 */
package edu.garvodor.myfossils.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.BR
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.metadata
import edu.garvodor.myfossils.ui.navigationHandler

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val CREATE_GROUP = 2131492943
const val DELETE_FOSSIL = 2131492944
const val DIVIDER = 2131492945
const val FEED_GRID = R.layout.item_feed_grid
const val FEED_IMAGE = R.layout.item_feed_image
const val FEED_SIMPLE = R.layout.item_feed_simple
const val FILTER_USER = 2131492949
const val FOSSIL_COMMENT = 2131492950
const val FOSSIL_EDIT_INFO = 2131492951
const val FOSSIL_HEADER = 2131492952
const val FOSSIL_INFO = 2131492953
const val FOSSIL_METADATA_CONTENT = 2131492954
const val FOSSIL_METADATA_DISCLOSED = 2131492955
const val FOSSIL_METADATA_EDIT = 2131492956
const val FOSSIL_METADATA_HEADER = 2131492957
const val FOSSIL_MY_COMMENT = 2131492958
const val FOSSIL_PICTURE_EDIT = 2131492976
const val FOSSIL_USE_LAST_DATA = 2131492959
const val FRIEND_INVITE = 2131492960
const val GROUP_GALLERY_LABEL = 2131492962
const val GROUP_HEADER = 2131492963
const val MEMBER = 2131492964
const val EDIT = 2131492961

const val GROUP_MEMBERS_LABEL = 2131492965
const val ALL_GROUPS = 2131492966
const val GROUP = R.layout.item_groups_group
const val MY_GROUPS = 2131492968

const val LOADING = R.layout.item_loading
const val MENTION_USER = 2131492971
const val NOTIFICATION = R.layout.item_notification
const val PROFILE_HEADER = 2131492974
const val SIMPLE_ACTIVITY_INFO = 2131492977

open class BaseAdapter: RecyclerView.Adapter<ItemViewHolder>(), DataUpdateListener {

    /**
     * add and addAll change this list without notifying, so their callers must notify the adapter
     * afterwards.
     */
    val items = ArrayList<Item>()
    var owner: Any? = null
    var pageLoader: PageLoader? = null
    /**
     * Passed to setOriginalId for grid rows and for rows added through onDataAdded; it stays -1
     * until a caller sets it.
     */
    var originalId = -1

    init {
        // getItemId returns each Item's id, so ids must be unique for recycling and change
        // animations to match rows.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is inflated directly as a layout, and the !! requires every such layout to
        // support data binding.
        val binding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(viewType, parent, false))!!

        // data binding variable ids
        binding.setVariable(BR.handler, parent.context.navigationHandler())
        binding.setVariable(BR.dataUpdateListener, this)

        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        // The shared metadata is filled once, from the "metadata" array of the first FEED_SIMPLE
        // row bound while metadata is still null.
        if (metadata == null && item.type == FEED_SIMPLE) {
            metadata = (item.data as JSONObject).optJSONArray("metadata")
        }

        holder.binding.setVariable(BR.data, item.data)
        holder.binding.setVariable(BR.owner, owner)
        holder.binding.executePendingBindings()

        // The page request repeats each time the final row is rebound, not only the first time.
        if (position == items.size - 1) {
            pageLoader?.loadNextPage()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * id defaults to the list size before insertion, so on an empty list three calls get ids 0, 1
     * and 2.
     */
    fun add(type: Int, data: Any? = null, id: Long = items.size.toLong()) {
        items.add(Item(type, data, id))
    }

    fun addAll(list: Collection<Item>) {
        items.addAll(list)
    }

    fun addActivities(array: JSONArray) {
        array.toJSONList().forEach { addActivityItem(it) }
        notifyDataSetChanged()
    }

    private fun addActivityItem(data: JSONObject) {
        val id = data.getLong("id")
        // Rows of type "activity_update" use the simple feed layout, and every other type uses the
        // image layout. The JSON "id" becomes the stable id.
        val type = when (data.get("type")) {
            "activity_update" -> FEED_SIMPLE
            else -> FEED_IMAGE
        }

        items.add(Item(type, data, id))
    }

    fun addGridItems(array: JSONArray) {
        array.toJSONList()
                .forEach {
                    // Entries whose "images" value reads as null are skipped, so only entries with
                    // images become grid rows.
                    if (it.get("images") == null) {
                        return@forEach
                    }

                    it.setOriginalId(originalId)
                    add(FEED_GRID, it, it.getLong("id"))
                }

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun onDataUpdated(data: JSONObject) {
        // With no "id" the lookup value is -1. Only the first matching feed or group row is
        // replaced, and the whole list is redrawn.
        val itemId = data.optInt("id", -1)

        items.forEach {
            when (it.type) {
                FEED_SIMPLE,
                FEED_IMAGE,
                FEED_GRID,
                GROUP -> {
                    val jsonData = it.data as JSONObject

                    if (jsonData.get("id") == itemId) {
                        it.data = data
                        notifyDataSetChanged()
                        return
                    }
                }
            }
        }
    }

    override fun onDataRemoved(id: Int) {
        // Only the first matching row is removed. Returning right after the removal stops the loop
        // over the changed list, and index is still the removed row's old position for
        // notifyItemRemoved.
        for ((index, item) in items.withIndex()) {
            when (item.type) {
                FEED_SIMPLE,
                FEED_IMAGE,
                FEED_GRID,
                NOTIFICATION -> {
                    if ((item.data as JSONObject).get("id") == id) {
                        items.remove(item)
                        notifyItemRemoved(index)
                        return
                    }
                }
            }
        }
    }

    override fun onDataAdded(data: JSONObject) {
        data.setOriginalId(originalId)
        val id = data.getLong("id")
        val type = when (data.get("type")) {
            "activity_update" -> FEED_SIMPLE
            else -> FEED_IMAGE
        }

        // New activities are prepended at position 0, with the same type mapping as
        // addActivityItem.
        items.add(0, Item(type, data, id))
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            // The loading row always uses LOADING as its id. true appends a loading row even if
            // one is present, and false removes only the first one found.
            add(LOADING, null, LOADING.toLong())
            notifyItemInserted(items.size - 1)
        }
        else {
            for ((index, item) in items.withIndex()) {
                if (item.type == LOADING) {
                    items.remove(item)
                    notifyItemRemoved(index)
                    return
                }
            }
        }
    }

    /**
     * Returns the first row of the given type, or null if there is none.
     */
    fun findItem(type: Int): Item? {
        items.forEach {
            if (it.type == type) {
                return it
            }
        }

        return null
    }

    /**
     * Matches the first row whose data is a JSON object with the given "id"; rows with other data
     * are skipped.
     */
    fun findItemWithId(id: Int): Item? {
        items.forEach {
            val data = it.data
            if (data != null && data is JSONObject &&
                    data.optInt("id") == id) {
                return it
            }
        }

        return null
    }

    /**
     * Replaces the whole list and redraws, unlike add and addAll, which leave notifying to the
     * caller.
     */
    fun set(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
