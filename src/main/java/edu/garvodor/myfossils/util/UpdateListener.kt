/*
 * Change callbacks whose empty defaults let implementers override only the hooks they need.
 */
package edu.garvodor.myfossils.util

import org.jsonmap.JSONObject

interface UpdateListener {
    fun onDataAdded(data: JSONObject) {}
    fun onDataUpdated(data: JSONObject) {}
    fun onDataRemoved(id: Int) {}
}
