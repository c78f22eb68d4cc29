/*
 * Confirmation dialog that deletes one activity by id. newInstance stores the id in the arguments,
 * and delete reads it to start the request. On success the deletion is broadcast and the dialog
 * closes, and when the host is EditActivity it also backs out of that screen.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.volley.VolleyError
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.deleteActivity
import edu.garvodor.myfossils.databinding.FragmentDeleteActivityBinding
import edu.garvodor.myfossils.fossil.EditActivity
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.util.broadcastActivityDeleted
import org.jsonmap.JSONObject

class DeleteActivityDialogFragment : BaseDialogFragment(), ApiListener<JSONObject> {
    companion object {
        fun newInstance(id: Int): DeleteActivityDialogFragment {
            val f = DeleteActivityDialogFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            f.arguments = bundle
            return f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDeleteActivityBinding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)

    fun delete(v: View) {
        requireView().findViewById<CheckableProgressButton>(R.id.delete).startAnimation()
        // Needs the fragment to have been built by newInstance; without the arguments bundle this
        // throws.
        deleteActivity(this, arguments!!.getInt("id"))
    }

    override fun onResponse(response: JSONObject) {
        broadcastActivityDeleted(arguments!!.getInt("id"))
        // The host's type and reference are read before dismiss, while the fragment is still
        // attached.
        val reload = activity is EditActivity
        val ctx = activity
        dismiss()
        if (reload && ctx != null)
            ctx.onBackPressed()
    }

    override fun onErrorResponse(error: VolleyError) {
        // The default ApiListener error handling runs before the button animation is reversed.
        super.onErrorResponse(error)
        requireView().findViewById<CheckableProgressButton>(R.id.delete).revertAnimation()
    }
}
