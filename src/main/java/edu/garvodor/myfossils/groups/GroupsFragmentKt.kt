package edu.garvodor.myfossils.groups

import android.content.Intent
import edu.garvodor.myfossils.broadcastManager
import org.jsonmap.JSONObject

const val GROUP_CHANGED = "group_changed"

/*
 * Notify listeners that a group changed
 */

fun notifyGroupChanged(data: JSONObject) =
    Intent(GROUP_CHANGED).let {
        // The group travels as JSON text under "fossil_data"; receivers parse it back.
        it.putExtra("fossil_data", data.toString())
        broadcastManager().sendBroadcast(it)
    }
