/*
 * Turns one fossil record, held as a JSONObject, into the rows of an edit list: a header, an info
 * row, each metadata section with its term rows, an optional "use last data" row, the picture
 * editor and a delete row. Each row is added with a running id. A collapsed section still uses up
 * ids for its terms, so later rows keep the same ids whether sections are open or closed. Toggling
 * a section clears the rows and rebuilds them. Switching photo refreshes the derived photo fields.
 * setUseLastData rewrites term values in the shared data object in place.
 */
package edu.garvodor.myfossils.fossil

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import edu.garvodor.myfossils.BR
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.ItemPictureEditBinding
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.ui.asJson
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.navigationHandler
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.ItemViewHolder
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class ActivityEditAdapter(val data: JSONObject) : BaseAdapter(), ExpandCollapseListener, ImageSwitcher,
    LastDataCheckboxListener {

    /**
     * Holds the term values as they were before last data was applied, keyed by class name and
     * then term name, so that unchecking can put them back.
     */
    private val userDataBackup = JSONObject()

    init {
        build()
    }

    private fun build() {
        updateData()

        add(R.layout.item_fossil_header, data, 0)
        add(R.layout.item_fossil_edit_info, data, 1)

        var id: Long = 2
        // A record with no metadata array builds no sections; only the fixed rows remain.
        val metadata = data.optJSONArray("metadata") ?: JSONArray()
        metadata.toJSONList().forEachIndexed { i, section ->
            add(R.layout.item_fossil_metadata_header, section, id++)
            val terms = section.getJSONArray("terms")

            val expanded = section.optBoolean(EXPANDED)
            if (expanded) {
                for (term in terms.toJSONList()) {
                    if (term["term_name"] == "disclosed") {
                        add(R.layout.item_fossil_metadata_disclosed, term, id++)
                    } else {
                        add(R.layout.item_fossil_metadata_edit, term, id++)
                    }
                }
            } else {
                // A collapsed section advances ids as if its terms were shown. For example, a
                // header that gets id 5 with 3 terms leaves the next row at id 9 in both states.
                id += terms.size()
            }

            // Dividers go only between sections, so 3 sections get 2 dividers; the divider below
            // then closes the block.
            if (i < metadata.size() - 1)
                add(R.layout.item_divider, 10, id++)
        }

        add(R.layout.item_divider, 10, id++)
        // The row appears only when the record asks for it and preferences hold a non-empty saved
        // record.
        if (data.optBoolean(SHOW_USE_LAST_DATA) && hasLastData()) {
            add(R.layout.item_fossil_use_last_data, this, id++)
            add(R.layout.item_divider, 10, id++)
        }
        add(R.layout.item_picture_edit, data, id++)

        add(R.layout.item_delete_fossil, data, id++)

        notifyDataSetChanged()
    }

    private fun updateData() {
        // Must run before rows bind and again after currentPhoto changes, because the picture row
        // reads these derived fields rather than the images array.
        data["photo_count"] = data.getJSONArray("images").size()
        data["current_photo"] = currentPhoto
        data["current_photo_data"] = data.search("images[$currentPhoto]")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            R.layout.item_fossil_metadata_header -> {
                // generated binding variable id
                holder.binding.setVariable(BR.expandCollapseListener, this)
            }
            R.layout.item_picture_edit -> {
                val binding = holder.binding as ItemPictureEditBinding
                // generated binding variable id
                binding.setVariable(BR.imageSwitcher, this)

                val content = binding.content

                // When the text field gains focus, it waits 50 ms and then scrolls to the last
                // row, so the field stays in view.
                content.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        view.postDelayed({
                            (parent as RecyclerView).scrollToPosition(itemCount - 1)
                        }, 50)
                    }
                }

                // The send action hides the keyboard and starts the fossil update through the save
                // view. Returning true marks every editor action as handled.
                content.setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        view.hideKeyboard()
                        view.navigationHandler().updateFossil(binding.save)
                    }
                    true
                }
            }
        }
        return holder
    }

    /**
     * Index into the images array, starting at the first photo.
     */
    var currentPhoto = 0

    override fun toggle(v: View) {
        // The header row's tag carries its section object, so flipping the flag changes the
        // section inside data and the rebuild reads it.
        val header = v.tag as JSONObject
        header[EXPANDED] = !header.optBoolean(EXPANDED)
        items.clear()
        build()
    }

    override fun switchPhoto(id: Int) {
        // Selecting the photo already shown does nothing, which avoids a full refresh.
        if (currentPhoto == id) return
        currentPhoto = id
        updateData()
        notifyDataSetChanged()
    }

    override fun setUseLastData(use: Boolean) {
        // Checking backs up the current values first and then loads the saved record; unchecking
        // loads the backup. If a section's class name has no object in the chosen source, each of
        // its terms gets a null value.
        val lastData = if (use) {
            backupUserData()
            preferences().getString(LAST_FOSSIL_DATA, null).asJson()
        } else
            userDataBackup

        val metadata = data.optJSONArray("metadata") ?: JSONArray()
        metadata.toJSONList().forEach { section ->
            val last = lastData.optJSONObject(section.optString("class_name"))
            for (term in section.getJSONArray("terms").toJSONList()) {
                term["value"] = last?.opt(term.optString("term_name", ""))
            }
        }
        notifyDataSetChanged()
    }

    private fun backupUserData() {
        // Cleared first so classes from an earlier backup do not remain.
        userDataBackup.clear()
        data.saveMetadataValue(userDataBackup)
    }

}
