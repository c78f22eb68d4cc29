package edu.garvodor.myfossils.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.ui.hideIndicator
import edu.garvodor.myfossils.ui.showIndicator

/**
 * A list loaded in one go, the non-paginated sibling of [PaginatedListFragment]. Subclasses set
 * adapter and items themselves; without an own view, the paginated list layout is used.
 */
abstract class LoadingListFragment<T : BaseAdapter> : Fragment() {

    var adapter: T? = null

    private var mItems: RecyclerView? = null

    /**
     * A list without a layout manager gets a vertical one.
     */
    var items: RecyclerView
        get() = mItems!!
        set(value) {
            if (value.layoutManager == null) value.layoutManager = LinearLayoutManager(value.context)
            mItems = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_paginated_list, container, false).also {
            items = it.findViewById(R.id.items)
        }

    private fun progress(): View? =
        view?.let { it.findViewById<View>(R.id.progress_bar) ?: it.findViewById(R.id.progressBar) }

    fun showProgress() {
        progress()?.let {
            it.visibility = View.VISIBLE
            it.showIndicator()
        }
    }

    fun hideProgress() {
        progress()?.let {
            it.hideIndicator()
            it.visibility = View.GONE
        }
    }

    fun showEmptyListMessage() {
        view?.findViewById<TextView>(R.id.textView)?.let {
            it.text = "Nothing here yet"
            it.visibility = View.VISIBLE
        }
    }
}
