package edu.garvodor.myfossils.api

import com.android.volley.NetworkResponse

typealias RawData = ByteArray

/**
 * Default [Marshaller] instance for [ByteArray].
 * */
object RawDataMarshaller : Marshaller<RawData>() {
    /**
     * Returns the raw data from the [NetworkResponse].
     * */
    override fun parse(networkResponse: NetworkResponse) = networkResponse.data
}
