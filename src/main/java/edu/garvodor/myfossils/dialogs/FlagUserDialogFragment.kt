/*
 * Dialog that offers to block a post's author or to report them, given the post data as a JSON
 * string in its arguments. blockUser sends the block request with an inline listener, and the
 * blocking flag ignores repeat taps and the report option while that request is pending. Success
 * closes the dialog and broadcasts user_blocked; failure hides the spinner and restores the button
 * label.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.android.volley.VolleyError
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.blockUser
import edu.garvodor.myfossils.broadcastManager
import edu.garvodor.myfossils.databinding.DialogFlagUserBinding
import edu.garvodor.myfossils.getNavigationRoot
import edu.garvodor.myfossils.ui.hideIndicator
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.ui.jsonTag
import edu.garvodor.myfossils.ui.navigationHandler
import edu.garvodor.myfossils.ui.showIndicator
import org.jsonmap.JSONObject

/*
 * A dialog to ask 'report and block or block'.
 */
class FlagUserDialogFragment : BaseDialogFragment() {
    companion object {
        fun newInstance(data: JSONObject): DialogFragment {
            val df: DialogFragment = FlagUserDialogFragment()
            val bundle = Bundle()
            bundle.putString("fossil_data", data.toString())
            df.arguments = bundle
            return df
        }
    }

    /**
     * True from the first block tap until the request returns, whether it succeeds or fails.
     */
    private var blocking = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFlagUserBinding.inflate(inflater, container, false)
        binding.handler = context?.navigationHandler()
        binding.dialog = this
        binding.data = jsonData()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)

    fun blockUser(v: View) {
        if (blocking)
            return
        blocking = true
        // The tapped view is kept so the error path can put back the label that is cleared here to
        // make room for the spinner.
        val button = v as TextView

        // show progress bar
        button.text = ""
        val progressBar = requireView().findViewById<View>(R.id.progress_bar)
        progressBar.showIndicator("small")
        progressBar.visibility = View.VISIBLE

        blockUser(object : ApiListener<ByteArray> {
            override fun onResponse(response: ByteArray) {
                dismiss()
                blocking = false
                // Sent only after a successful block, so receivers of user_blocked hear about
                // completed blocks only.
                broadcastManager().sendBroadcast(Intent("user_blocked"))
            }

            override fun onErrorResponse(error: VolleyError) {
                blocking = false
                // hide progress bar
                requireView().findViewById<View>(R.id.progress_bar).let {
                    it.hideIndicator()
                    it.visibility = View.GONE
                }
                // Puts back the label that was blanked when the request started.
                button.setText(R.string.block_this_user)

                super.onErrorResponse(error)
            }
        }, jsonData().getInt("author_id"))
    }

    // Show report form
    fun showReportUserForm(v: View) {
        if (blocking)
            return
        // The report dialog takes its data from the root view's tag, not from this dialog's
        // arguments. This dialog closes once the report form is shown.
        val data = getNavigationRoot(v).jsonTag()
        ReportUserDialogFragment.newInstance(data).show(requireFragmentManager(), "flag")
        dismiss()
    }
}
