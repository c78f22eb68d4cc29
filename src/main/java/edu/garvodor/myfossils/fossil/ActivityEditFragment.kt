package edu.garvodor.myfossils.fossil

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import edu.garvodor.myfossils.util.LoadingListFragment
import org.jsonmap.JSONObject

class ActivityEditFragment : LoadingListFragment<ActivityEditAdapter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires the "fossil_data" argument that `newInstance` sets.
        val data = arguments!!.getString("fossil_data")

        adapter = ActivityEditAdapter(JSONObject(data))
        items.adapter = adapter

        // Resumes the postponed enter transition once the view is about to draw.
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

    /**
     * Appends the file as a new image and selects it. Does nothing without an adapter.
     */
    fun addPhoto(file: String) {
        val images = adapter?.data?.getJSONArray("images") ?: return
        images.add(JSONObject("file", file))
        adapter?.switchPhoto(images.size() - 1)
    }

    fun scrollToEnd() {
        items.scrollToPosition(adapter?.itemCount ?: 0)
    }
}
