/*
 * Keeps a group screen's list ordered as a header row, then an optional edit row for members, then
 * feed rows. refresh swaps the header data and adds or drops the edit row to match is_member.
 * onDataAdded inserts new feed rows just below those leading rows. The edit row's send action
 * hands its post to the navigation handler.
 */
package edu.garvodor.myfossils.group

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.ItemGroupEditBinding
import edu.garvodor.myfossils.ui.navigationHandler
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Item
import edu.garvodor.myfossils.util.ItemViewHolder

import org.jsonmap.JSONObject

class GroupAdapter: BaseAdapter() {
    fun refresh(data: JSONObject) {
        for (item in this.items) {
            // Only the first header row found gets the new data.
            if (item.type == R.layout.item_group_header) {
                item.data = data
                break
            }
        }
        var edit: Item? = null
        for (item in this.items) {
            if (item.type == R.layout.item_group_edit) {
                edit = item
                break
            }
        }

        if (data.optBoolean("is_member")) {
            if (edit == null) {
                // Index 1 places the edit row right after a header at 0. It uses the same -2 id
                // that GroupFragment.initAdapter gives the edit row.
                items.add(1, Item(R.layout.item_group_edit, data, -2))
            }
        } else {
            if (edit != null) {
                items.remove(edit)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val binding = holder.binding
        if (binding is ItemGroupEditBinding) {
            binding.editText.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    view.navigationHandler().addActivityUpdate((holder.binding as ItemGroupEditBinding).post)
                }
                // Every editor action is consumed, not only send.
                return@setOnEditorActionListener true
            }
        }
        return holder
    }

    override fun onDataAdded(data: JSONObject) {
        // Any type other than activity_update gets the image layout.
        val viewType = if (data.get("type") == "activity_update") R.layout.item_feed_simple else R.layout.item_feed_image
        // New entries go right after the leading header and edit rows
        var pos = 0
        // Example: with a header at 0 and an edit row at 1, pos stops at 2. For a non-member it
        // stops at 1.
        while (pos < items.size && (items[pos].type == R.layout.item_group_header || items[pos].type == R.layout.item_group_edit)) {
            pos++
        }
        // Feed rows are keyed by the activity's own id, so they stay apart from the -1 and -2 ids
        // of the leading rows.
        items.add(pos, Item(viewType, data, data.getLong("id")))
        notifyDataSetChanged()
    }
}
