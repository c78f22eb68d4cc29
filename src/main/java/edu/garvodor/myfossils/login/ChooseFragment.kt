/*
 * First login screen, offering login or registration and showing the policy links. Its buttons
 * reach showLogin and showRegister through the binding handler. Each passes views to next, so
 * those with transition names animate into the following screen.
 */
package edu.garvodor.myfossils.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.transition.TransitionInflater

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.LoginChooseBinding
import edu.garvodor.myfossils.util.LinkMovementMethod
import edu.garvodor.myfossils.util.fromHtml

class ChooseFragment : BaseLoginFragment<LoginChooseBinding>(R.layout.login_choose) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Slides this screen downward as it is replaced, on API 21 and up.
            exitTransition = TransitionInflater.from(activity).inflateTransition(android.R.transition.slide_bottom)
        }
    }

    override fun onBindingReady() {
        binding.policy.run {
            // fromHtml turns the markup into styled text with link spans that the movement method
            // below can detect.
            text = fromHtml("By registering with SpecimenHub you agree to our <b><a href='https://www.specimen-hub.example/privacy-policies/'>Privacy Policy</a></b> and <b><a href='https://www.specimen-hub.example/terms-of-service/'>Terms of Service</a></b>")
            // Each tapped link is sent to the listener, which opens its URL in whatever app
            // handles ACTION_VIEW.
            movementMethod = LinkMovementMethod(this, object : LinkMovementMethod.LinkListener {
                override fun linkClicked(view: TextView, url: String) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            })
        }
    }

    fun showLogin(@Suppress("UNUSED_PARAMETER") v : View) {
        val logo = requireView().findViewById<View>(R.id.logo)
        val container = requireView().findViewById<View>(R.id.container)
        val login = requireView().findViewById<View>(R.id.show_login)

        // Unlike showRegister, this also passes the login button as a shared element.
        next(LoginFragment(), login, logo, container);
    }

    fun showRegister(@Suppress("UNUSED_PARAMETER") v : View) {
        val logo = requireView().findViewById<View>(R.id.logo)
        val container = requireView().findViewById<View>(R.id.container)

        next(RegisterFragment(), logo, container);
    }
}
