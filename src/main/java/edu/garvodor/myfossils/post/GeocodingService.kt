/*
 * Reverse-geocodes a latitude and longitude taken from an incoming intent, on the IntentService
 * worker thread, and reports the outcome through a ResultReceiver carried in the same intent. The
 * top-level strings are the keys for the intent extras and for the result bundle, and
 * SUCCESS_RESULT and FAILURE_RESULT are the result codes sent. A success sends the first address's
 * lines, joined with the line separator, together with the Address itself. A failure sends an
 * error message and a null address. Callers must put the receiver under RECEIVER, or nothing is
 * delivered.
 */
package edu.garvodor.myfossils.post

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.ResultReceiver
import android.text.TextUtils
import java.io.IOException
import java.util.Locale

val FAILURE_RESULT = 1

val PACKAGE_NAME = "com.amoapps.myfossil"

/**
 * Key under which the caller puts the ResultReceiver that gets the result.
 */
val RECEIVER = "$PACKAGE_NAME.RECEIVER"

/**
 * Bundle key for the message text: joined address lines on success, an error message on failure.
 */
val RESULT_DATA_KEY = "$PACKAGE_NAME.RESULT_DATA_KEY"

/**
 * Bundle key for the Address parcelable, which is null on failure.
 */
val RESULT_ADDRESS = "$PACKAGE_NAME.RESULT_ADDRESS"

val LOCATION_LATITUDE_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_LATITUDE_DATA_EXTRA"

val LOCATION_LONGITUDE_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_LONGITUDE_DATA_EXTRA"

val LOCATION_NAME_DATA_EXTRA = "$PACKAGE_NAME.LOCATION_NAME_DATA_EXTRA"

val FETCH_TYPE_EXTRA = "$PACKAGE_NAME.FETCH_TYPE_EXTRA"

val SUCCESS_RESULT = 0
val USE_ADDRESS_NAME = 1
val USE_ADDRESS_LOCATION = 2

class GeocodingService : IntentService("Geocoding") {

    /**
     * Re-read from each intent before delivery; when it is null, the safe call in
     * deliverResultToReceiver drops the result.
     */
    protected var resultReceiver: ResultReceiver? = null

    override fun onHandleIntent(intent: Intent?) {
        val geocoder = Geocoder(this, Locale.getDefault())

        var errorMessage = ""

        // Missing extras default to 0.0, so an absent coordinate looks up the point 0,0 instead of
        // failing; the intent itself is asserted non-null.
        val latitude = intent!!.getDoubleExtra(LOCATION_LATITUDE_DATA_EXTRA, 0.0)
        val longitude = intent.getDoubleExtra(LOCATION_LONGITUDE_DATA_EXTRA, 0.0)

        var addresses: List<Address>? = null

        try {
            // Asks for at most one match; this blocking lookup runs on the service's worker
            // thread.
            addresses = geocoder.getFromLocation(
                latitude,
                longitude,
                1
            )
        } catch (ioException: IOException) {
            // Catch network or other I/O problems.
            errorMessage = "Service Not Available"
        } catch (illegalArgumentException: IllegalArgumentException) {
            // Catch invalid latitude or longitude values.
            errorMessage = "Invalid Latitude or Longitude Used"
        }

        resultReceiver = intent.getParcelableExtra(RECEIVER)


        // An empty or null result with no caught exception becomes "Not Found"; a message set by a
        // catch block is kept.
        if (addresses == null || addresses.size == 0) {
            if (errorMessage.isEmpty()) {
                errorMessage = "Not Found"
            }
            deliverResultToReceiver(FAILURE_RESULT, errorMessage, null)
        } else {
            for (address in addresses) {
                var temp = ""
                for (i in 0 until address.maxAddressLineIndex) {
                    temp += " --- " + address.getAddressLine(i)
                }
            }
            val address = addresses[0]
            // The range is inclusive, so a maxAddressLineIndex of 2 yields three lines; -1 yields
            // none and the joined text is empty.
            val addressFragments = with(address) {
                (0..maxAddressLineIndex).map { getAddressLine(it) }
            }
            deliverResultToReceiver(
                SUCCESS_RESULT,
                TextUtils.join(System.getProperty("line.separator")!!, addressFragments), address
            )
        }
    }

    private fun deliverResultToReceiver(resultCode: Int, message: String, address: Address?) {
        val bundle = Bundle()
        bundle.putParcelable(RESULT_ADDRESS, address)
        bundle.putString(RESULT_DATA_KEY, message)
        resultReceiver?.send(resultCode, bundle)
    }
}
