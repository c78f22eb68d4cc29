/*
 * First step of group creation: it inflates a form bound to the shared data() object, fills a
 * group-type spinner, and on createGroup checks the entered values before asking parent() to show
 * the subscriptions step. validate puts an error on each bad field's layout, then scrolls to,
 * focuses and opens the keyboard on one failing input, using topPosition to find the scroll
 * offset.
 */
package edu.garvodor.myfossils.group.create

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep1Binding
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.showKeyboard
import edu.garvodor.myfossils.util.Html

class GroupDataFragment : CreateGroupStepBaseFragment() {

    /**
     * Set in onCreateView; onViewCreated and validate read it, so they must run after inflation.
     */
    lateinit var binding: FragmentCreateGroupStep1Binding

    /**
     * Spinner labels mapped to type values. mapOf keeps insertion order, so the grey hint with an
     * empty value is the first spinner item.
     */
    private val groupTypes: Map<CharSequence, String> = mapOf(
        Html.fromHtml("<font color='#AAAAAA'>Choose type of group</font>") to "",
        "Organization" to "organization",
        "Interest Group" to "group",
        "Society" to "society",
        "Fossil Club" to "fossil-club",
        "City Park" to "city-park",
        "State Park" to "state-park",
        "National Park" to "national-park",
        "Museum" to "museum",
        "Collecting Site" to "collecting-site",
        "App Group" to "app-group",
        "Other" to "other"
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateGroupStep1Binding.inflate(inflater, container, false).also {
            it.handler = this
            it.groupType.adapter = ArrayAdapter(
                context!!,
                R.layout.group_type_spinner_dropdown,
                groupTypes.keys.toList()
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.data = data()
    }

    /**
     * Bound as a click handler through binding.handler; the next step is shown only when every
     * check passes.
     */
    fun createGroup(v: View) {
        if (validate()) {
            parent()?.showFragment(GroupSubscriptionsFragment())
        }
    }

    private fun validate(): Boolean {
        // With no data() the form counts as invalid and no field errors are touched.
        return data()?.let { data ->
            val name = data.getString("name")
            var isValid = true
            // Each failing check overwrites this, so the last failure in check order wins: name,
            // then description, phone, email, url, blog. If both email and name are bad, focus
            // goes to name.
            var focusableView: EditText? = null
            val blogUrl = data.getString("blog_url")
            // Optional fields: an empty value passes, a non-empty one must match the platform
            // pattern; passing clears any earlier error.
            if (blogUrl.isNotEmpty() && !Patterns.WEB_URL.matcher(blogUrl).matches()) {
                binding.blogLayout.error = "Url is invalid"
                focusableView = binding.blog
                isValid = false
            } else {
                binding.blogLayout.error = null
            }
            val url = data.getString("url")
            if (url.isNotEmpty() && !Patterns.WEB_URL.matcher(url).matches()) {
                binding.urlLayout.error = "Url is invalid"
                focusableView = binding.url
                isValid = false
            } else {
                binding.urlLayout.error = null
            }
            val email = data.getString("email")
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                binding.emailLayout.error = "Email is invalid"
                focusableView = binding.email
                isValid = false
            } else {
                binding.emailLayout.error = null
            }
            val phone = data.getString("phone")
            if (phone.isNotEmpty() && !PhoneNumberUtils.isGlobalPhoneNumber(phone)) {
                binding.phoneLayout.error = "Phone is invalid"
                focusableView = binding.phone
                isValid = false
            } else {
                binding.phoneLayout.error = null
            }
            val description = data.getString("description")
            // Description and name are required, so an empty value fails.
            if (description.isEmpty()) {
                binding.descriptionLayout.error = "Description is empty"
                focusableView = binding.description
                isValid = false
            } else {
                binding.descriptionLayout.error = null
            }
            if (name.isEmpty()) {
                binding.nameLayout.error = "Name is empty"
                focusableView = binding.name
                isValid = false
            } else {
                binding.nameLayout.error = null
            }
            // No field failed: focus moves off the inputs to focusCatcher and the keyboard is
            // hidden.
            if (focusableView !is EditText) {
                binding.focusCatcher.requestFocus()
                binding.focusCatcher.hideKeyboard()
            }
            if (focusableView == null) {
                binding.focusCatcher.requestFocus()
            } else {
                // After 250 ms, scrolls to the input's offset within data_content, focuses it and
                // opens the keyboard.
                focusableView.postDelayed({
                    binding.scrollview.smoothScrollTo(0, topPosition(focusableView))
                    focusableView.requestFocus()
                    focusableView.showKeyboard()
                }, 250)
            }
            isValid
        } ?: false
    }

    // Top offset of the view's ancestor that sits directly inside data_content
    private fun topPosition(view: View): Int {
        // The view must sit under data_content; each call climbs one parent, and a parent that is
        // not a View makes this cast throw.
        val parent = view.parent as View
        return if (parent.id == R.id.data_content) {
            view.top
        } else {
            topPosition(parent)
        }
    }

}
