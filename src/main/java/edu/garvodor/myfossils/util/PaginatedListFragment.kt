/*
 * A base fragment that shows API results page by page in a RecyclerView, with swipe-to-refresh, a
 * progress bar, a loading row and a cached adapter. Subclasses supply getData for a page number
 * and addItems to put each JSONArray into the adapter. Responses reach onResponse, which uses the
 * state field to decide whether to append or to clear and refill. state and page are shared by the
 * refresh listener, loadNextPage, reset and both response handlers: a next page is requested only
 * from IDLE, and an empty page stops further paging.
 */
package edu.garvodor.myfossils.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.VolleyError

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.ApiRequest
import edu.garvodor.myfossils.ui.isInForeground
import edu.garvodor.myfossils.ui.showIndicator

import org.jsonmap.JSONArray

/**
 * Values of state, which decide what onResponse does with a page and whether loadNextPage may
 * start one.
 */
const val IDLE = 0

const val INITIAL_LOAD = 1

const val REFRESH = 2

const val NEXT_PAGE_REQUESTED = 3

/**
 * Once reached, loadNextPage does nothing until a refresh or reset changes state.
 */
const val LIMIT_REACHED = 4

abstract class PaginatedListFragment<T : BaseAdapter> : Fragment(), ApiListener<JSONArray>,
    PageLoader, Resetable {

  var mAdapter: T? = null

  private var request: ApiRequest<JSONArray>? = null

  private var state: Int = IDLE

  /**
   * Number of the last page requested; loadNextPage raises it before asking, and a refresh or
   * reset sets it back to 1.
   */
  private var page: Int = 1

  open fun initAdapter(adapter: T) = Unit

  open fun getLayoutManager(): RecyclerView.LayoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_paginated_list, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    val cached = getCachedAdapter<T>()

    // A cached adapter with fewer than two items is not reused; a new adapter is made and the
    // first page requested instead.
    if (cached != null && cached.itemCount >= 2) {
      adapter = onAdapterReuse(cached)
      refreshCache()
    }
    else {
      val newAdapter = createAdapter() as T
      initAdapter(newAdapter)
      adapter = newAdapter
      // Set before requesting so that the answer takes the INITIAL_LOAD branch in onResponse.
      state = INITIAL_LOAD
      requestData()
      showProgress()
      cacheAdapter(newAdapter)
    }

    requireView().findViewById<ImageView>(R.id.my_avatar)?.showMyAvatar(true)

    val currentAdapter = adapter as T
    if (this is Cacheable) cacheAdapter(currentAdapter)

    val items = requireView().findViewById<RecyclerView>(R.id.items)
    items.layoutManager = getLayoutManager()

    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)
        .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
          override fun onRefresh() {
            // Cancelling the old request keeps a late page from landing in the refreshed list, and
            // the loading row is dropped because REFRESH clears the adapter anyway.
            request?.cancel()
            currentAdapter.setLoading(false)
            page = 1
            state = REFRESH
            requestData()
          }
        })
  }

  fun scrollToTop() {
    requireView().findViewById<RecyclerView>(R.id.items)?.smoothScrollToPosition(0)
  }

  private fun showProgress() {
    view?.findViewById<View>(R.id.progressBar)?.let {
      it.visibility = View.VISIBLE
      it.showIndicator()
    }
  }

  private fun hideProgress() {
    view?.findViewById<View>(R.id.progressBar)?.let {
      it.visibility = View.GONE
    }
  }

  /**
   * Reads the RecyclerView's adapter, or mAdapter while there is no view (a page may answer after
   * the view is gone). The setter also updates mAdapter and points the adapter's pageLoader here.
   */
  var adapter: T?
    get() =
        if (view?.findViewById<RecyclerView>(R.id.items)?.adapter != null)
          view?.findViewById<RecyclerView>(R.id.items)?.adapter as T?
        else mAdapter
    set(value) {
      // Registers this fragment as the adapter's page loader, so the adapter's next-page calls
      // reach loadNextPage.
      value?.pageLoader = this
      mAdapter = value
      view?.findViewById<RecyclerView>(R.id.items)?.setAdapter(value)
    }

  private fun requestData() {
    request = getData(page)
  }

  abstract fun getData(page: Int): ApiRequest<JSONArray>?

  open fun createAdapter(): BaseAdapter = BaseAdapter()

  open fun onAdapterReuse(adapter: T): T {
    return adapter
  }

  /**
   * A response that arrives in IDLE or LIMIT_REACHED state matches no branch, so nothing is added,
   * though state is still recomputed below.
   */
  override fun onResponse(response: JSONArray) {
    when (state) {
      INITIAL_LOAD -> {
        onPageLoaded(response)
      }
      REFRESH -> {
        // Cleared first so that onRefreshComplete refills the adapter from page 1 alone.
        mAdapter?.clear()
        onRefreshComplete(response)
      }
      NEXT_PAGE_REQUESTED -> {
        onPageLoaded(response)
      }
    }

    // An empty page means there is nothing more to load
    state = if (response.isEmpty()) LIMIT_REACHED else IDLE

    view?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)?.isRefreshing = false

    hideProgress()
  }

  override fun onErrorResponse(error: VolleyError) {
    super.onErrorResponse(error)
    view?.findViewById<SwipeRefreshLayout>(R.id.swipeToRefresh)?.isRefreshing = false
    hideProgress()
    // A failed next page drops its loading row and is asked for again on the next call.
    if (state == NEXT_PAGE_REQUESTED) {
      // For example, a failed request for page 3 puts page back to 2, so the next loadNextPage
      // asks for 3 again.
      page -= 1
      mAdapter?.setLoading(false)
    }
    // Any failure, including one on a refresh or the first load, leaves the fragment free to
    // request a next page.
    state = IDLE
  }

  abstract fun addItems(items: JSONArray)

  open fun onRefreshComplete(data: JSONArray) {
    initAdapter(mAdapter!!)
    addItems(data)
    refreshCache()
  }

  open fun onPageLoaded(data: JSONArray) {
    mAdapter?.setLoading(false)
    addItems(data)
    refreshCache()
  }

  override fun loadNextPage() {
    if (state == IDLE) {
      // Posted to the RecyclerView, so the loading row is shown on a later pass of the main
      // thread's message queue rather than during this call.
      requireView().findViewById<RecyclerView>(R.id.items)?.post {
        mAdapter?.setLoading(true)
      }
      state = NEXT_PAGE_REQUESTED
      // Raised before the request, so the first call after page 1 asks for page 2.
      page += 1
      requestData()
    }
  }

  override fun reset() {
    // A page still in flight belongs to the list from before the reset.
    request?.cancel()
    page = 1
    // The cached adapter holds the items from before the reset. In the foreground the new adapter
    // replaces it; in the background both are dropped and nothing is requested.
    if (isInForeground()) {
      adapter = createAdapter() as T
      initAdapter(mAdapter!!)
      state = INITIAL_LOAD
      requestData()
      showProgress()
      cacheAdapter(mAdapter!!)
    }
    else {
      // Clears mAdapter and the RecyclerView's adapter through the setter.
      adapter = null
      if (this is Cacheable) adapterCache.remove(getCachedItemKey())
    }
  }
}
