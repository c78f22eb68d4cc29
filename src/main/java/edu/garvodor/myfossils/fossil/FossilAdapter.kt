/*
 * Turns one fossil JSONObject into a flat list of typed rows: header, info, collapsible metadata
 * groups with term rows and dividers, then comments. createData rebuilds the whole list on toggle
 * or update, while switchPhoto only changes the shared "current_photo" key and rebinds. Bound
 * views call back through ExpandCollapseListener and ImageSwitcher, which onCreateViewHolder
 * injects.
 */
package edu.garvodor.myfossils.fossil

import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import edu.garvodor.myfossils.BR
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.myProfile
import edu.garvodor.myfossils.util.ItemViewHolder
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class FossilAdapter(data: JSONObject, var edit: Boolean) : UpdatableAdapter(data),
    ExpandCollapseListener, ImageSwitcher {
    /**
     * createData first reads this during the superclass init, before this initializer runs, when
     * it is still the default 0.
     */
    private var currentPhoto = 0
    lateinit var parent: RecyclerView

    override fun createData() {
        data["current_photo"] = currentPhoto

        val images = data.optJSONArray("images")
        data["photo_count"] = images?.size() ?: 0
        // Thumbnails show only for a "dwc_specimen_created" entry with at least two images.
        data["hide_thumbnails"] = (
                images == null || data.get("type") != "dwc_specimen_created" || images.size() <= 1
                )

        add(R.layout.item_fossil_header, data)

        add(R.layout.item_fossil_info, data)

        val metadata = data.optJSONArray("metadata") ?: JSONArray()
        // True means the Location group is skipped entirely.
        val locationDisclosed = isLocationDisclosed(metadata)
        // Ids also advance past collapsed terms, so each row keeps the same id whether its group
        // is collapsed or expanded.
        var id = 0L
        for (group in metadata.toJSONList()) {
            if (group["class_name"] == "Location" && locationDisclosed) continue
            // The header's list index, which showExpandedClass uses to find the group's last row.
            group["adapter_position"] = items.size
            add(R.layout.item_fossil_metadata_header, group, id++)

            val terms = group.getJSONArray("terms")
            if (group.optBoolean("edit_expanded")) {
                for (term in terms.toJSONList()) add(
                    R.layout.item_fossil_metadata_content,
                    term,
                    id++
                )
            } else {
                id += terms.size()
            }
            add(R.layout.item_divider, 10, id)
            id++
        }

        val me = myProfile().get("nicename")
        val comments = data.optJSONArray("comments")
        val commentCount = data.optInt("comment_count")
        // Comments whose author_nicename matches the profile's nicename use their own layout and
        // carry this entry's id as "activity_id".
        if (commentCount > 0 && comments != null) {
            for (comment in comments.toJSONList()) {
                if (comment["author_nicename"] == me) {
                    comment["activity_id"] = data["id"]
                    add(R.layout.item_fossil_my_comment, comment, id++)
                } else {
                    add(R.layout.item_fossil_comment, comment, id++)
                }
            }
        }

        notifyDataSetChanged()
    }

    private fun isLocationDisclosed(metadata: JSONArray): Boolean {
        // The author always sees Location; others see it only if its "disclosed" term is the
        // string "true", or if the group or term is missing.
        if (data.get("author_id") == myProfile().get("id")) return false

        for (group in metadata.toJSONList()) {
            if (group["class_name"] == "Location") {
                for (term in group.getJSONArray("terms").toJSONList()) {
                    if (term["term_name"] == "disclosed") {
                        return term["value"] != "true"
                    }
                }
            }
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        this.parent = parent as RecyclerView
        val vh = super.onCreateViewHolder(parent, viewType)
        // data-binding variable ids for the listeners
        if (viewType == R.layout.item_fossil_metadata_header) {
            vh.binding.setVariable(BR.expandCollapseListener, this)
        } else if (viewType == R.layout.item_fossil_info) {
            vh.binding.setVariable(BR.imageSwitcher, this)
        }
        return vh
    }

    override fun toggle(v: View) {
        val item = v.tag as JSONObject
        // Stores the flipped flag on the view's tagged object, then rebuilds every row, since
        // "edit_expanded" decides which term rows exist.
        val expand = !item.optBoolean("edit_expanded")
        item["edit_expanded"] = expand
        items.clear()
        createData()
        if (expand) {
            parent.doOnPreDraw { showExpandedClass(item) }
        }
    }

    private fun showExpandedClass(data: JSONObject) {
        // Index of the group's last term row; e.g. a header at 5 with 3 terms gives 8.
        val next = data.getInt("adapter_position") + data.getJSONArray("terms").size()
        val lm = parent.layoutManager as LinearLayoutManager
        // Scrolls only when that row is not fully visible; SNAP_TO_ANY moves just far enough to
        // show it.
        if (lm.findLastCompletelyVisibleItemPosition() < next) {
            parent.postDelayed({
                val smoothScroller = object : LinearSmoothScroller(parent.context) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_ANY
                    }
                }
                smoothScroller.targetPosition = next
                lm.startSmoothScroll(smoothScroller)
            }, 250L)
        }
    }

    override fun switchPhoto(id: Int) {
        if (currentPhoto == id) return
        currentPhoto = id
        data["current_photo"] = currentPhoto
        notifyDataSetChanged()
    }

    /**
     * Index of the fourth comment row, else of the last comment, else 0; e.g. comments at 7, 8, 9,
     * 10 give 10.
     */
    fun getCommentScrollId(): Int {
        var lastComment = 0
        var comments = 0
        items.forEachIndexed { index, item ->
            if (item.type == R.layout.item_fossil_comment || item.type == R.layout.item_fossil_my_comment) {
                comments++
                if (comments > 3) {
                    return index
                }
                lastComment = index
            }
        }
        return lastComment
    }
}
