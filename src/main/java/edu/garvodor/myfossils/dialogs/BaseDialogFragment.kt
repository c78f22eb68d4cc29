/*
 * Base dialog that applies the DialogAnimation window style once the host activity exists, and
 * gives a cancel handler that just dismisses.
 */
package edu.garvodor.myfossils.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import edu.garvodor.myfossils.R

/*
 * Base class for all dialogs.
 */
abstract class BaseDialogFragment : DialogFragment() {
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation
    }

    open fun cancel(v: View) {
        dismiss()
    }
}
