/*
 * Dialog that binds JSON data, which newInstance stores as a string in the arguments, into its
 * layout together with the navigation handler and the dialog itself. Closing it also ends the host
 * activity.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.DialogUploadCompleteBinding
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.ui.navigationHandler
import org.jsonmap.JSONObject

class UploadCompleteDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(data: JSONObject): DialogFragment {
            val frag = UploadCompleteDialogFragment()
            val bundle = Bundle()
            bundle.putString("fossil_data", data.toString())
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogUploadCompleteBinding.inflate(inflater, container, false)
        // Stays null when the fragment has no context.
        binding.handler = context?.navigationHandler()
        binding.dialog = this
        binding.data = jsonData()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)

    /**
     * Overrides the base cancel so that dismissing also finishes the host activity; if the
     * fragment is detached, only the dismiss happens.
     */
    override fun cancel(v: View) {
        dismiss()
        activity?.finish()
    }
}
