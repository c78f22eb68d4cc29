/*
 * Forwards each received broadcast's JSON data to the groups fragment's current adapter, if one
 * exists, so the changed group is redrawn.
 */
package edu.garvodor.myfossils.groups

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import edu.garvodor.myfossils.ui.jsonData

class FollowChangeListener(private val groupFragment: GroupsFragment) : BroadcastReceiver() {
	override fun onReceive(context: Context?, intent: Intent) {
		groupFragment.adapter?.onDataUpdated(intent.jsonData())
	}
}
