/*
 * Form dialog that reports a post with a free-text reason. report animates the button and sends
 * the post id and reason. Success swaps this dialog for UserReportedDialogFragment, and failure
 * restores the button before the default error handling runs.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.android.volley.VolleyError
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.reportPost
import edu.garvodor.myfossils.databinding.DialogReportUserFormBinding
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.ui.navigationHandler
import org.jsonmap.JSONObject

class ReportUserDialogFragment : BaseDialogFragment(), ApiListener<ByteArray> {
    companion object {
        fun newInstance(data: JSONObject): DialogFragment {
            val df: DialogFragment = ReportUserDialogFragment()
            val bundle = Bundle()
            bundle.putString("fossil_data", data.toString())
            df.arguments = bundle
            return df
        }
    }

    // auto-generated binding for layout variables
    lateinit var binding: DialogReportUserFormBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogReportUserFormBinding.inflate(inflater, container, false)
        binding.handler = context?.navigationHandler()
        binding.dialog = this
        binding.data = jsonData()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)

    fun report(v: View) {
        binding.actionButton.startAnimation()
        // The reason is sent exactly as typed, so an empty field gives an empty reason.
        val reason = binding.reason.text.toString()
        val id = jsonData().getInt("id")
        reportPost(this, id, reason)
    }

    override fun onResponse(response: ByteArray) {
        // Shown through the activity's fragment manager so the confirmation outlives this dialog,
        // which is dismissed next. With no activity, no confirmation appears.
        activity?.supportFragmentManager?.let { UserReportedDialogFragment().show(it, "flag") }
        dismiss()
    }

    override fun onErrorResponse(error: VolleyError) {
        binding.actionButton.revertAnimation()

        super.onErrorResponse(error)
    }
}
