package edu.garvodor.myfossils.util

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a [BaseAdapter]: the view type is the row's layout id, and data is what the row's
 * binding shows. Without an id the row has no stable id.
 */
class Item(val type: Int, var data: Any?, val id: Long = RecyclerView.NO_ID)
