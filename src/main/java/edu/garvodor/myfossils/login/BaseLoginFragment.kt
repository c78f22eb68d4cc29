/*
 * Base for the login screens: it inflates a data-binding layout and exposes the fragment to it as
 * the handler variable, so layout click attributes can call its methods. It also holds back the
 * enter transition until the binding is ready. Subclasses add setup in onBindingReady and navigate
 * through next, which hands the target fragment and shared views to the hosting LoginActivity.
 */
package edu.garvodor.myfossils.login

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.transition.TransitionInflater

import edu.garvodor.myfossils.BR
import edu.garvodor.myfossils.app
import edu.garvodor.myfossils.util.fromHtml

abstract class BaseLoginFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding : T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held back until onCreateView has bound the views, so the shared-element move animates
        // populated layouts.
        postponeEnterTransition()
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Binds this fragment to the layout's binding variable with id 7
        binding.setVariable(BR.handler, this)
        binding.executePendingBindings()
        // Runs after the pending bindings execute, so subclasses see bound views.
        onBindingReady()
        startPostponedEnterTransition()
        return binding.root
    }

    open fun onBindingReady() {

    }

    fun back(@Suppress("UNUSED_PARAMETER") v: View) {
        activity?.onBackPressed()
    }

    /**
     * Does nothing when detached; a host that is not a LoginActivity makes the cast throw.
     */
    fun next(fragment : Fragment, vararg views: View) {
        (activity as LoginActivity?)?.next(fragment, *views)
    }

    fun showError(message: String) {
        Toast.makeText(app, fromHtml(message), Toast.LENGTH_LONG).show()
    }

    fun loginActivity(): LoginActivity? {
        return activity as LoginActivity?
    }
}
