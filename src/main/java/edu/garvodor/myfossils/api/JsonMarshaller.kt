/*
 * Turns a response body into a JSON object. A body that is the literal text null after trimming
 * becomes an empty object.
 */
package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse
import org.jsonmap.JSONObject

object JsonMarshaller : Marshaller<JSONObject>() {
    override fun parse(networkResponse: NetworkResponse): JSONObject {
        val dataString = String(networkResponse.data).trim()
        if (dataString == "null")
            return JSONObject()
        return JSONObject(dataString)
    }
}
