/*
 * Stores a fossil's metadata values in preferences as "last data", nested by section class name
 * and then term name, and checks whether such a record exists. ActivityEditFragment parses the
 * fossil JSON from its arguments into an ActivityEditAdapter. Callers can then append a photo and
 * scroll the list to the end.
 */
package edu.garvodor.myfossils.fossil

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.ui.asJson
import edu.garvodor.myfossils.util.LoadingListFragment
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

internal const val EXPANDED = "edit_expanded"

internal const val SHOW_USE_LAST_DATA = "show_use_last_data"

const val LAST_FOSSIL_DATA = "last_fossil_data"

/**
 * Writes one object per section into dest, mapping each term_name to its value; for example
 * {"rock":{"age":5}}. If two sections share a class name, the later one replaces the earlier.
 */
fun JSONObject.saveMetadataValue(dest: JSONObject) {
    val metadata = optJSONArray("metadata") ?: JSONArray()
    metadata.toJSONList().forEach { section ->
        val terms = section.getJSONArray("terms")
        val className = section.optString("class_name")
        val values = JSONObject().also {
            dest[className] = it
        }
        terms.toJSONList().forEach { term ->
            values[term.optString("term_name", "")] = term["value"]
        }
    }
}

/**
 * apply() commits the write in the background rather than blocking.
 */
fun JSONObject.saveLastData() {
    val data = JSONObject()
    saveMetadataValue(data)
    with(preferences().edit()) {
        putString(LAST_FOSSIL_DATA, data.toString())
        apply()
    }
}

/**
 * A missing key defaults to "{}", which counts as no last data.
 */
fun hasLastData(): Boolean = !preferences().getString(LAST_FOSSIL_DATA, "{}").asJson().isEmpty()

class ActivityEditFragment : LoadingListFragment<ActivityEditAdapter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val data = arguments!!.getString("fossil_data")

        adapter = ActivityEditAdapter(JSONObject(data))
        items.adapter = adapter

        // Resumes the postponed enter transition once, just before the view first draws.
        OneShotPreDrawListener.add(view) {
            activity?.supportStartPostponedEnterTransition()
        }
    }

    companion object {
        fun newInstance(data: String): ActivityEditFragment {
            val instance = ActivityEditFragment()
            val args = bundleOf(
                    "fossil_data" to data)
            instance.arguments = args
            return instance
        }
    }

    fun addPhoto(file: String) {
        // Does nothing until the adapter exists; otherwise it selects the new photo at the last
        // index.
        val images = adapter?.data?.getJSONArray("images") ?: return
        images.add(JSONObject("file", file))
        adapter?.switchPhoto(images.size() - 1)
    }

    fun scrollToEnd() {
        items.scrollToPosition(adapter?.itemCount ?: 0)
    }
}
