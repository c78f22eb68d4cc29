/*
 * Plain confirmation dialog shown after a report succeeds. Its layout receives only this dialog,
 * and the inherited cancel dismisses it.
 */
package edu.garvodor.myfossils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.DialogUserReportedBinding

/*
 * "User reported" alert.
 */
class UserReportedDialogFragment : BaseDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogUserReportedBinding.inflate(inflater, container, false)
        binding.dialog = this
        return binding.root
    }

    /**
     * Built with the ModalView style like the other dialogs, not the default dialog theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalView)
}
