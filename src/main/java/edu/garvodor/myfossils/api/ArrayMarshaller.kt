/*
 * Turns a response body into a JSON array. A body that is the literal text null after trimming
 * becomes an empty array.
 */
package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse
import org.jsonmap.JSONArray

object ArrayMarshaller : Marshaller<JSONArray>() {
    override fun parse(networkResponse: NetworkResponse): JSONArray {
        val dataString = String(networkResponse.data).trim()
        if (dataString == "null")
            return JSONArray()
        return JSONArray(dataString)
    }
}
