/*
 * Shows a modal dialog whose content LinearLayout is built from the global metadata JSONArray once
 * the view exists. Each category object adds a heading from "class_display_name", then one
 * data-bound edit row per entry of its "terms" array, then a divider with vertical margins. Rows
 * receive this fragment as their binding listener, and onTextChanged only logs the text. metadata
 * must be non-null by the time the view is created.
 */
package edu.garvodor.myfossils.post

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.ItemMetadataEditBinding
import edu.garvodor.myfossils.metadata
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class MetadataFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_metadata, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if metadata has not been loaded before the dialog's view
        // is created.
        buildContent(metadata!!)
    }

    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.w("tag", "onTextChanged $s")
    }

    private fun buildContent(metadata: JSONArray) {
        // The heading is inflated with attachToRoot false so it gets the parent's layout params,
        // and is then added explicitly.
        metadata.toJSONList().forEach { obj ->
            var categoryTextView = layoutInflater.inflate(
                R.layout.item_metadata_class,
                view!!.findViewById<LinearLayout>(R.id.content), false
            ) as TextView
            categoryTextView.text = obj.getString("class_display_name")
            view!!.findViewById<LinearLayout>(R.id.content).addView(categoryTextView)

            obj.getJSONArray("terms").forEach {
                // With attachToRoot true, the binding adds its row to the content layout itself.
                ItemMetadataEditBinding.inflate(
                    layoutInflater,
                    view!!.findViewById<LinearLayout>(R.id.content),
                    true
                ).let { binding ->
                    binding.listener = this
                    // Each element of "terms" is cast to JSONObject; any other element type throws
                    // ClassCastException.
                    binding.data = it as JSONObject
                }
            }

            val divider = layoutInflater.inflate(
                R.layout.item_divider,
                view!!.findViewById<LinearLayout>(R.id.content),
                false
            )
            // The cast holds because inflating against a LinearLayout parent produces
            // LinearLayout.LayoutParams; the pixel dimension is truncated by toInt.
            val params = (divider.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = resources.getDimension(R.dimen.content_vertical_margin).toInt()
                bottomMargin = resources.getDimension(R.dimen.content_vertical_margin).toInt()
            }
            view!!.findViewById<LinearLayout>(R.id.content).addView(divider, params)
        }
    }
}
