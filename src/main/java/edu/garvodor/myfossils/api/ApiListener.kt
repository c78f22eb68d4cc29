/*
 * Callback contract for API requests: implementers supply onResponse, and error handling is
 * shared. A failure with status 403 goes to logoutFromApp and shows nothing. Any other failure
 * becomes a message from getErrorText, shown as a long toast.
 */
package edu.garvodor.myfossils.api

import android.widget.Toast
import com.android.volley.NetworkError
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.util.fromHtml
import org.jsonmap.JSONObject

interface ApiListener<T> : Response.ErrorListener {
    fun onResponse(response: T)
    fun getErrorText(error: VolleyError): String {
        // The server's body takes priority. A JSON body with a message field yields that field, so
        // {"message":"Not found"} gives Not found. Any body that does not parse that way is shown
        // as raw text. Only when there is no body is the error type used.
        return error.networkResponse?.data?.let { data ->
            val dataString = String(data)
            try {
                JSONObject(dataString).getString("message")
            } catch (t: Exception) {
                dataString
            }
        } ?: when(error) {
            is TimeoutError, is ServerError ->
                "Please check your Internet connection"
            is NetworkError ->
                "Please check your Internet connection"
            else -> error.toString()
        }
    }

    override fun onErrorResponse(error: VolleyError) {
        error.networkResponse?.let {
            when(error.networkResponse.statusCode) {
                403 -> {
                    logoutFromApp()
                    return
                }
                else -> Unit
            }
        }
        val errorText = getErrorText(error)
        showToast(errorText)
    }

    fun showToast(message: String) {
        Toast.makeText(MyFossilApp.getInstance(), fromHtml(message), Toast.LENGTH_LONG).show()
    }
}
