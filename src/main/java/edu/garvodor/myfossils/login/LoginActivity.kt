/*
 * Hosts the login flow in one container. It starts on ChooseFragment without a back-stack entry,
 * and each later screen replaces the current one through next. next records a back-stack entry and
 * carries over any passed view that has a transition name.
 */
package edu.garvodor.myfossils.login

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import edu.garvodor.myfossils.R

class LoginActivity : AppCompatActivity() {

    private var lastFragment : Fragment? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        showFragment(ChooseFragment());
    }

    private fun showFragment(fragment : Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.loginContent, fragment).commit()
        lastFragment = fragment
    }

    fun showLogin() {

        //Pop out all fragments that are not the first one
        while (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStackImmediate()
        }

        next(LoginFragment())
    }

    fun next(fragment : Fragment, vararg views: View) {
        val ft = supportFragmentManager.beginTransaction()
                .replace(R.id.loginContent, fragment);

        for(view in views) {
            // Views without a transition name are skipped, since a shared element needs one to be
            // matched in the target layout.
            val transitionName = ViewCompat.getTransitionName(view)
            if(transitionName != null) {
                ft.addSharedElement(view, transitionName)
            }
        }

        // Entries are named by class, such as "LoginFragment".
        ft.addToBackStack(fragment.javaClass.simpleName).commit()
        lastFragment = fragment;
    }

}
