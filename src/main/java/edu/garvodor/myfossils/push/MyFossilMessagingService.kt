/*
 * Reports a refreshed Firebase Cloud Messaging token by calling sendFCMToken, which is not passed
 * the new token.
 */
package edu.garvodor.myfossils.push

import com.google.firebase.messaging.FirebaseMessagingService
import edu.garvodor.myfossils.api.sendFCMToken

class MyFossilMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        sendFCMToken()
    }
}
