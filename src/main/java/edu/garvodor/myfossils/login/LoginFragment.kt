/*
 * Email and password login screen. Tapping the login button, or pressing the keyboard's done key
 * on the password field, runs login, which checks the fields and then calls the API with this
 * fragment as listener. A successful reply saves the user data and token, registers the push token
 * and switches to HomeActivity. A failure reverts the button and shows a toast. The other buttons
 * move to password reset or registration through the shared-element navigation of the base class.
 */
package edu.garvodor.myfossils.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.transition.TransitionInflater

import com.android.volley.VolleyError

import edu.garvodor.myfossils.HomeActivity
import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.api.sendFCMToken
import edu.garvodor.myfossils.databinding.LoginBinding
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.util.fromHtml

import org.jsonmap.JSONObject

class LoginFragment : BaseLoginFragment<LoginBinding>(R.layout.login), ApiListener<JSONObject> {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.password.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
                // Any other editor action returns false, so the field keeps its default handling.
                return if (id == EditorInfo.IME_ACTION_DONE) {
                    // The email field is passed only as the view used to hide the keyboard.
                    login(binding.email)
                    true
                } else false
            }
        })

        // Prefills the address entered during sign-up, if basicInfo holds one.
        binding.email.setText(basicInfo.optString("signup_email"))
        LoginLayoutAnimator.animateKeyboardChanges(binding)
    }

    fun showForgotPassword(@Suppress("UNUSED_PARAMETER") v : View) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Set before navigating, so this screen's non-shared views explode out on API 21 and
            // up.
            exitTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.explode)
        }

        val logo = requireView().findViewById<View>(R.id.logo)
        val container = requireView().findViewById<View>(R.id.container)
        val login = requireView().findViewById<View>(R.id.login)

        next(ForgotPasswordFragment(), logo, container, login);
    }

    fun login(v: View) {
        // Reset errors.
        binding.email.error = null
        binding.password.error = null

        // Store values at the time of the login attempt.
        val email = binding.email.text.toString()
        val password = binding.password.text.toString()

        var cancel = false
        var focusView: View? = null

        // Check for a valid password, if the user entered one.
        if (!TextUtils.isEmpty(password) && !isPasswordValid(password)) {
            binding.password.error = getString(R.string.error_invalid_password)
            focusView = binding.password
            cancel = true
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email)) {
            binding.email.error = getString(R.string.error_field_required)
            focusView = binding.email
            cancel = true
        } else if (!isEmailValid(email)) {
            binding.email.error = getString(R.string.error_invalid_email)
            focusView = binding.email
            cancel = true
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView?.requestFocus()
        } else {
            // Called before the button animation starts; the reply arrives later through
            // onResponse or onErrorResponse.
            edu.garvodor.myfossils.api.login(email, password, this);

            v.hideKeyboard();
            binding.login.startAnimation();
        }
    }

    fun showRegister(@Suppress("UNUSED_PARAMETER") v: View) {
        val container = requireView().findViewById<View>(R.id.container)
        val logo = requireView().findViewById<View>(R.id.logo)

        next(RegisterFragment(), container, logo);
    }

    private fun isEmailValid(email: String): Boolean {
        return !TextUtils.isEmpty(email)
    }

    private fun isPasswordValid(password: String): Boolean {
        return password.isNotEmpty()
    }

    override fun onResponse(response: JSONObject) {
        // Stores both the full response and its token field; apply saves them asynchronously.
        preferences().edit()
                .putString("user_data",response.toString())
                .putString("user_token", response.getString("token"))
                .apply()
        token = response.getString("token")
        sendFCMToken()

        startActivity(Intent(context, HomeActivity::class.java))
        // Finishing the login activity keeps back from returning to these screens.
        activity?.finish()
    }

    override fun onErrorResponse(error: VolleyError) {
        binding.login.revertAnimation()
        // The error text is rendered as HTML before display.
        Toast.makeText(MyFossilApp.getInstance(), fromHtml(getErrorText(error)), Toast.LENGTH_LONG).show()
    }
}
