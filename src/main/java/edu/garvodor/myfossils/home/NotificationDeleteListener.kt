/*
 * Removes a notification from the fragment's adapter when the deletion broadcast arrives. It then
 * shows the empty message if none remain.
 */
package edu.garvodor.myfossils.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationDeleteListener(val fragment: NotificationsFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // With no extra, the id falls back to 0, and removal is still attempted.
        val id = intent.getIntExtra("fossil_data", 0)
        fragment.adapter?.onDataRemoved(id)
        fragment.checkIfEmpty()
    }
}
