/*
 * Base adapter that fills its items from a JSONObject through createData, once at construction and
 * again on each update.
 */
package edu.garvodor.myfossils.fossil

import edu.garvodor.myfossils.util.BaseAdapter
import org.jsonmap.JSONObject

abstract class UpdatableAdapter(data: JSONObject) : BaseAdapter() {
    var data = data

    init {
        createData()
    }

    abstract fun createData()

    fun update(data: JSONObject) {
        items.clear()
        this.data = data
        createData()
        notifyDataSetChanged()
    }
}
