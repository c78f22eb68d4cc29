package edu.garvodor.myfossils.login

import android.text.TextUtils
import android.util.Patterns
import org.jsonmap.JSONObject

/**
 * Returns true if the value for key [key] in [data] is empty.
 */
fun isEmpty(data: JSONObject, key: String = "value"): Boolean {
    return TextUtils.isEmpty(data.optString(key))
}

/**
 * Returns true if the value for key [key] in [data] is a valid email address.
 */
fun validateEmail(data: JSONObject, key: String = "value"): Boolean {
    // A null lookup result counts as invalid instead of being matched.
    val email = data.optString(key, null) ?: return false
    // matches() tests the whole value, not a substring.
    return Patterns.EMAIL_ADDRESS.run { matcher(email).matches() }
}
