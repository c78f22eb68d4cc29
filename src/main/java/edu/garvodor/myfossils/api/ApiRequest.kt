/*
 * Volley request that hands parsing to a pluggable marshaller and delivers the parsed value to an
 * ApiListener. The listener also receives errors, because it is passed to the base request as its
 * error listener.
 */
package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

open class ApiRequest<T>(
        method: Int,
        url: String,
        private val listener: ApiListener<T>,
        val marshaller: Marshaller<T>,
        private val param: Any? = null) : Request<T>(method, url, listener) {

    /**
     * Volley calls this on a worker thread, before it calls deliverResponse on the main thread.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return marshaller.response(response, url, param)
    }

    override fun deliverResponse(response: T) {
        listener.onResponse(response)
    }

    /**
     * Stays null until a caller sets it, so the request sends no body unless one is set, even
     * though the content type still reports JSON.
     */
    var requestBody: ByteArray? = null
    private var requestBodyContentType: String? = "application/json"
    override fun getBody(): ByteArray? {
        return requestBody
    }

    override fun getBodyContentType(): String? {
        return requestBodyContentType
    }
}
