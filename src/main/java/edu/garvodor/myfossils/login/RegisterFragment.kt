/*
 * Registers a new user with a form whose values live in one shared JSONObject, basicInfo, which
 * the layout binds to and edits. Tapping register hides the keyboard, runs validate, and either
 * shows the first error message or starts the button's progress animation and sends basicInfo
 * through registerUser. A successful response returns to the login screen; an error reverts the
 * button. The birth date comes from a Material date picker: it is saved in basicInfo as seconds
 * and split into month, day and year fields for display.
 */
package edu.garvodor.myfossils.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import com.android.volley.VolleyError
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.registerUser
import edu.garvodor.myfossils.databinding.LoginRegisterBinding
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.ui.hideKeyboard
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.jsonmap.JSONObject

/**
 * A top-level value, so the entries typed into the form outlive any single fragment instance for
 * as long as the process runs.
 */
val basicInfo = JSONObject()

class RegisterFragment : BaseLoginFragment<LoginRegisterBinding>(R.layout.login_register),
    ApiListener<ByteArray> {

    companion object {
        const val BIRTH_DATE_FIELD = "field_358"
    }

    val monthOfBirth = ObservableField<String>()
    val dayOfBirth = ObservableField<String>()
    val yearOfBirth = ObservableField<String>()
    // Set before the picker is shown and cleared on dismiss, so repeated taps cannot stack several
    // pickers.
    private var pickerVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The birth date is stored in seconds
        (basicInfo[BIRTH_DATE_FIELD] as? Long)?.let { updateBirthDate(it * 1000) }
    }

    private fun validate(): String? {
        // If any of the four keys is empty, any() gives true and that is the result. Otherwise
        // takeIf turns false into null and the elvis falls through to the birth date check, so a
        // missing or zero birth date also counts as empty.
        var emptyFieldIsFound = listOf("signup_email", "signup_password", "field_13", "field_14")
            .any { key -> isEmpty(basicInfo, key) }
            .takeIf { it } ?: (basicInfo.optInt(BIRTH_DATE_FIELD, 0) == 0)

        if (emptyFieldIsFound) {
            return "Please fill in all required fields."
        }

        if (!validateEmail(basicInfo, "signup_email")) {
            return "Email address is incorrect."
        }

        // Compares the two stored values with equals, so a confirmation that is missing fails
        // against any password that was set.
        if (basicInfo["signup_password"] != basicInfo["signup_password_confirm"]) {
            return "Passwords are different."
        }

        return null
    }

    override fun onBindingReady() {
        binding.setData(basicInfo)
    }

    fun showLogin(v: View) {
        next(LoginFragment(), requireView().findViewById<LinearLayout>(R.id.container), requireView().findViewById<ImageView>(R.id.logo))
    }

    fun register(v: View) {
        v.hideKeyboard()

        validate()?.let {
            showError(it)
            return@register
        }

        requireView().findViewById<CheckableProgressButton>(R.id.registerButton).startAnimation()
        registerUser(this, basicInfo)
    }

    override fun onResponse(response: ByteArray) {
        (activity as? LoginActivity)?.showLogin()
    }

    override fun onErrorResponse(error: VolleyError) {
        // Lets the listener's default error handling run first, then resets the button that
        // register animated.
        super<ApiListener>.onErrorResponse(error)
        view?.findViewById<CheckableProgressButton>(R.id.registerButton)?.revertAnimation()
    }

    fun showBirthDatePicker() {
        if (pickerVisible) {
            return
        }
        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText("What is your birth date?")
            .build()
        picker.addOnPositiveButtonClickListener(object : MaterialPickerOnPositiveButtonClickListener<Long> {
            override fun onPositiveButtonClick(selection: Long?) {
                if (selection != null) {
                    // The picker reports milliseconds, e.g. 946684800000, which is stored as
                    // 946684800 seconds to match how onViewCreated reads this field.
                    basicInfo[BIRTH_DATE_FIELD] = selection / 1000
                    updateBirthDate(selection)
                }
            }
        })
        pickerVisible = true
        picker.addOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                pickerVisible = false
            }
        })
        picker.show(parentFragmentManager, "picker")
    }

    private fun updateBirthDate(timeStamp: Long) {
        val date = Date(timeStamp)
        monthOfBirth.set(formatDate(date, "MMMM"))
        dayOfBirth.set(formatDate(date, "dd"))
        yearOfBirth.set(formatDate(date, "yyyy"))
    }

    private fun formatDate(date: Date, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault()).apply {
            // The picker's selection is UTC midnight, so formatting in the device zone could show
            // the previous day west of GMT.
            timeZone = TimeZone.getTimeZone("GMT")
        }.format(date)
    }
}
