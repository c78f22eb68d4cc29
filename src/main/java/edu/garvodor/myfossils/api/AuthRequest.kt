/*
 * Request that sends a bearer Authorization header built from token. A secondary constructor
 * defaults the method to GET.
 */
package edu.garvodor.myfossils.api

open class AuthRequest<T>(
        method: Int,
        url: String,
        listener: ApiListener<T>,
        marshaller: Marshaller<T>,
        param: Any? = null
) : ApiRequest<T>(method, url, listener, marshaller, param) {
    constructor(
            url: String,
            listener: ApiListener<T>,
            marshaller: Marshaller<T>,
            param: Any? = null): this(Method.GET, url, listener, marshaller, param)

    /**
     * The header string is built once when the request is constructed, so a later change to token
     * does not reach this request.
     */
    private var authHeaders = mutableMapOf<String, String>(
        "Authorization" to "Bearer $token"
    )

    override fun getHeaders(): MutableMap<String, String> {
        return authHeaders
    }
}
