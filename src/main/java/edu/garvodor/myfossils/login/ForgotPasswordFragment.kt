/*
 * Password reset screen: getPassword sends the entered email to resetPassword with this fragment
 * as listener, and the reply drives the action button and a toast. A body of exactly "true" closes
 * the screen. Any other body, or a network error, reverts the button's animation and shows an
 * error.
 */
package edu.garvodor.myfossils.login

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.transition.TransitionInflater

import com.android.volley.VolleyError

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.resetPassword
import edu.garvodor.myfossils.databinding.LoginForgotPasswordBinding
import edu.garvodor.myfossils.ui.hideKeyboard

class ForgotPasswordFragment : BaseLoginFragment<LoginForgotPasswordBinding>(R.layout.login_forgot_password), ApiListener<ByteArray> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postponeEnterTransition()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
            // Fades in this screen's views that are not shared elements.
            enterTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.fade)
        }
    }

    fun getPassword(v: View) {
        v.hideKeyboard();
        binding.actionButton.startAnimation();
        binding.email.let {
            resetPassword(this, it.text.toString())
        }
    }

    override fun onResponse(response: ByteArray) {
        // The raw body is decoded with the platform charset and compared exactly, so "true\n" or
        // "TRUE" takes the error branch.
        if(String(response) == "true") {
            activity?.onBackPressed()
            showToast("<font color='#4CAF50'>Please check your email to finish password reset.</font>")
        } else {
            // The override below reverts the button and shows the message.
            onErrorResponse(VolleyError("User not found"))
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        // Reverts first so the button is usable again, whichever path failed.
        binding.actionButton.revertAnimation()
        showToast(getErrorText(error))
    }

}
