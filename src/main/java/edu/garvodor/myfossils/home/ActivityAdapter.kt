/*
 * Builds a BaseAdapter that starts filled with the given activity JSON array.
 */
package edu.garvodor.myfossils.home

import edu.garvodor.myfossils.util.BaseAdapter
import org.jsonmap.JSONArray

class ActivityAdapter(data: JSONArray) : BaseAdapter() {
    init {
        addActivities(data)
    }
}
