package edu.garvodor.myfossils.util

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.metadata
import edu.garvodor.myfossils.ui.navigationHandler

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

/**
 * Stable ids are on, so each item id must stay unique. Ids come from the JSON "id" field, or the
 * position when add() gets none.
 */
open class BaseAdapter: RecyclerView.Adapter<ItemViewHolder>(), DataUpdateListener {

    val items = ArrayList<Item>()
    var owner: Any? = null
    var pageLoader: PageLoader? = null
    var originalId = -1

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is a layout resource id inflated directly. The `!!` requires that layout
        // to be a data binding layout.
        val binding = DataBindingUtil.bind<ViewDataBinding>(inflater.inflate(viewType, parent, false))!!

        // data binding variable ids
        binding.setVariable(7, parent.context.navigationHandler())
        binding.setVariable(3, this)

        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        // Metadata is taken once from the first bound FEED_SIMPLE item and kept while it is
        // non-null.
        if (metadata == null && item.type == FEED_SIMPLE) {
            metadata = (item.data as JSONObject).optJSONArray("metadata")
        }

        holder.binding.setVariable(2, item.data)
        holder.binding.setVariable(10, owner)
        holder.binding.executePendingBindings()

        // Binding the last row requests the next page, and does so again each time that row is
        // rebound.
        if (position == items.size - 1) {
            pageLoader?.loadNextPage()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * The default id is the index the item lands at.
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
        val type = when (data.get("type")) {
            "activity_update" -> FEED_SIMPLE
            else -> FEED_IMAGE
        }

        items.add(Item(type, data, id))
    }

    fun addGridItems(array: JSONArray) {
        array.toJSONList()
                .forEach {
                    // Entries without images are not added.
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
        // Only the first item whose JSON id equals this value is replaced. A missing id becomes
        // -1.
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
        for ((index, item) in items.withIndex()) {
            when (item.type) {
                FEED_SIMPLE,
                FEED_IMAGE,
                FEED_GRID,
                NOTIFICATION -> {
                    // The loop returns straight after remove, so the iterator is never advanced
                    // over the changed list.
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

        // New items go to the top, and the whole list is refreshed because every position shifts.
        items.add(0, Item(type, data, id))
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            // The loading row's id is the LOADING layout id, and setLoading(false) removes only
            // the first loading row.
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

    fun findItem(type: Int): Item? {
        items.forEach {
            if (it.type == type) {
                return it
            }
        }

        return null
    }

    fun findItemWithId(id: Int): Item? {
        items.forEach {
            val data = it.data
            // Only items holding a JSONObject can match.
            if (data != null && data is JSONObject &&
                    data.optInt("id") == id) {
                return it
            }
        }

        return null
    }

    /**
     * This replaces every item rather than merging.
     */
    fun set(items: List<Item>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
