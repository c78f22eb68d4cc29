/*
 * Base for body parsers: subclasses supply parse, and response wraps the result as a Volley
 * success with cache headers from the response.
 */
package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser

abstract class Marshaller<T> {
    abstract fun parse(networkResponse: NetworkResponse): T

    open fun response(response: NetworkResponse, url: String, param: Any?): Response<T> {
        // url and param go unused here, but response is open so subclasses can use them.
        return Response.success(parse(response), HttpHeaderParser.parseCacheHeaders(response))
    }
}
