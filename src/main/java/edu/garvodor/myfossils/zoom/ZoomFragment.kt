/*
 * Shows a full-screen dialog that binds JSON data and itself as handler to the layout, then fades
 * the background and close button in over 250 ms. The image gets its original top position from
 * the fragment arguments. The back key on the image, the dialog's back press and any call to exit
 * all lead to one fade-out that dismisses the dialog when it ends.
 */
package edu.garvodor.myfossils.zoom

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.ZoomDialogBinding
import edu.garvodor.myfossils.ui.jsonData

class ZoomFragment : DialogFragment() {
    lateinit var binding: ZoomDialogBinding
    private var hiding = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZoomDialogBinding.inflate(inflater, container, false)

        val data = jsonData()
        binding.data = data
        binding.handler = this

        // fade in background and close button
        binding.bg.animate().alpha(1f).apply {
            duration = 250L
        }
        binding.close.animate().alpha(1f).apply {
            duration = 250L
        }
        // Callers must supply arguments holding "image_top"; without arguments the !! throws while
        // the view is being built.
        val imageTop = arguments!!.getInt("image_top")
        binding.image.originalViewTop = imageTop
        binding.image.setOnKeyListener { view, keyCode, keyEvent ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                exit()
                true
            } else false
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routing back presses through exit lets the fade-out play instead of an instant dismiss.
        return object : Dialog(activity!!, theme) {
            override fun onBackPressed() {
                exit()
            }
        }
    }

    /**
     * The optional View parameter lets exit serve as a bound click handler, while code can call it
     * with no argument.
     */
    fun exit(v: View? = null) {
        // sanity check image
        if (binding.image.drawable == null) {
            dismiss()
            return
        }
        // Repeated back presses would otherwise start a second fade-out; the flag is never reset
        // because the dialog is being dismissed.
        if (hiding) return
        hiding = true
        binding.image.hide()
        binding.close.animate().apply {
            alpha(0f)
            duration = 250L
        }
        binding.bg.animate().apply {
            duration = 250L
            alpha(0f)
            // Dismissal waits for the background fade to finish, so the dialog stays visible for
            // the full 250 ms.
            withEndAction {
                dismiss()
            }
        }
    }
}
