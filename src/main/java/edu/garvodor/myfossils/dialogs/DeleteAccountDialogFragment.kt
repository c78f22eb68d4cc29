/*
 * Confirmation dialog for deleting the account. The layout calls delete, which goes ahead only
 * when the consequences checkbox is ticked: it animates the button and sends the request. Success
 * dismisses the dialog and logs out, and failure restores the button.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.android.volley.VolleyError
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.deleteMyAccount
import edu.garvodor.myfossils.api.logoutFromApp
import edu.garvodor.myfossils.databinding.FragmentDeleteAccountBinding
import edu.garvodor.myfossils.ui.CheckableProgressButton

class DeleteAccountDialogFragment : BaseDialogFragment(), ApiListener<ByteArray> {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)

    fun delete(v: View) {
        // If the box is unticked, the tap does nothing: no request is sent and no animation
        // starts.
        val mark = requireView().findViewById<CheckBox>(R.id.consequencesMark).isChecked
        if (mark) {
            requireView().findViewById<CheckableProgressButton>(R.id.delete).startAnimation()
            deleteMyAccount(this)
        }
    }

    override fun onResponse(response: ByteArray) {
        dismiss()
        logoutFromApp()
    }

    /**
     * Unlike the other dialogs, this does not call the ApiListener default, so only the button is
     * reset.
     */
    override fun onErrorResponse(error: VolleyError) {
        requireView().findViewById<CheckableProgressButton>(R.id.delete).revertAnimation()
    }
}
