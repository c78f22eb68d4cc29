/*
 * Authenticated request whose body is a multipart form. Callers queue text fields and file
 * entries, and getBody writes all fields and then all files through one MultipartUtility into a
 * byte buffer.
 */
package edu.garvodor.myfossils.api

import edu.garvodor.myfossils.util.MultipartUtility
import java.io.ByteArrayOutputStream
import kotlin.Pair

class MultipartRequest<T>(
        method: Int,
        url: String,
        listener: ApiListener<T>,
        marshaller: Marshaller<T>
        ) :
        AuthRequest<T>(method, url, listener, marshaller) {

    override fun getBodyContentType(): String? {
        // The boundary comes from the same utility that writes the body, so the header and the
        // parts use the same boundary.
        return "multipart/form-data; boundary=" + utility.boundary
    }

    private val params = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, String>>()
    private val utility = MultipartUtility()

    fun addParam(key:String, value:String) {
        params.add(Pair(key, value))
    }

    fun addFile(key:String, value:String) {
        files.add(Pair(key, value))
    }

    /**
     * The body is rebuilt from the queued lists on each call, so every entry must be added before
     * Volley reads the body.
     */
    override fun getBody(): ByteArray? {
        val stream = ByteArrayOutputStream()
        utility.setOutputStream(stream)
        for(pair in params) {
            utility.addFormField(pair.first, pair.second, "text/plain")
        }
        for(pair in files) {
            // Every file part is labelled image/jpg, whatever the actual file type.
            utility.addFilePart(pair.first, pair.second, "image/jpg")
        }
        utility.finish()
        return stream.toByteArray()
    }
}
