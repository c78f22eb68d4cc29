/*
 * A callback contract for a record being updated, removed by integer id, or added.
 */
package edu.garvodor.myfossils.util

import org.jsonmap.JSONObject

interface DataUpdateListener {
    fun onDataUpdated(data: JSONObject)
    fun onDataRemoved(id: Int)
    fun onDataAdded(data: JSONObject)
}
