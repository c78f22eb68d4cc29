/*
 * Treats the trimmed body as true only for true, 1 or a quoted "true"; anything else, such as
 * TRUE, is false.
 */
package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse

object BooleanMarshaller : Marshaller<Boolean>() {
    override fun parse(networkResponse: NetworkResponse): Boolean {
        val data = String(networkResponse.data).trim()
        return data == "true" || data == "1" || data == "\"true\""
    }
}
