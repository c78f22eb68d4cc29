/*
 * Shows a user's profile header above a three-column grid of that user's activities, which are
 * loaded page by page. The header's data comes from looking up the user_id argument in
 * UserRepo.users, or from jsonData() when no id is given. If the repository has no users yet, a
 * loading placeholder is shown and replaced once the repository publishes its users. After each
 * page is added, the header's upload_count is refreshed, and authorId() chooses the user both for
 * the requests and for the cache key.
 */
package edu.garvodor.myfossils.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.anim.ScaleTransition
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.ApiRequest
import edu.garvodor.myfossils.api.getMemberActivities
import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.originalId
import edu.garvodor.myfossils.util.Cacheable
import edu.garvodor.myfossils.util.PaginatedListFragment
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

/**
 * Show the profile and contributed fossils of a user.
 *
 * **Arguments**:
 * - user_id [Int]: The user id of the profile to display. If absent, the id is taken from the fragment's data.
 */
open class ProfileFragment() : PaginatedListFragment<BaseAdapter>(), ApiListener<JSONArray>, Cacheable {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = inflateSharedElementEnterTransition()
    }

    /**
     * Inflate the shared element enter transition: the fossil transition without the comment bar
     * and the image grid, played together with a scale transition for the text labels.
     */
    private fun inflateSharedElementEnterTransition(): Transition = TransitionSet().apply {
        duration = 300
        ordering = TransitionSet.ORDERING_TOGETHER
        addTransition(TransitionInflater.from(context).inflateTransition(R.transition.fossil_transition).apply {
            excludeTarget(R.id.comment_bar, true)
            excludeTarget(R.id.fossil_images_grid, true)
        })
        addTransition(ScaleTransition().setDuration(300).apply {
            addTarget(R.id.fossil_name)
            addTarget(R.id.author_label)
            addTarget(R.id.fossil_location)
            addTarget(R.id.fossil_update_time)
        })
    }

    /**
     * Each page is requested for authorId(), so the grid lists the same user that the cache key
     * names.
     */
    override fun getData(page: Int): ApiRequest<JSONArray> = getMemberActivities(this, authorId(), page)

    override fun getLayoutManager(): RecyclerView.LayoutManager =
            GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 holds the profile header, which takes all 3 columns; every
                        // other item takes one cell, giving three per row.
                        if (position == 0) return 3
                        return 1
                    }
                }
            }

    open fun getData(): JSONObject {
        // A missing argument, or missing arguments altogether, yields -1, which falls back to the
        // fragment's own data.
        val userId = arguments?.getInt("user_id", -1) ?: -1
        if (userId < 0) return jsonData()
        val users = UserRepo.users
        // When the repository is still empty, this observes it with the view's lifecycle, so it
        // needs the view to exist, and returns a placeholder; onChanged later pushes the matching
        // user into the header.
        return if (users.value == null || users.value!!.isEmpty()) {
            users.observe(viewLifecycleOwner, object : Observer<JSONArray> {
                override fun onChanged(array: JSONArray) {
                    onDataReady(getUserData(userId, array))
                }
            })
            JSONObject("loading_data", true)
        } else {
            getUserData(userId, users.value!!)
        }
    }

    private fun onDataReady(user: JSONObject) {
        // Swaps the header item's data and redraws only position 0, where the header sits.
        adapter?.findItem(R.layout.item_my_profile_header)?.data = user
        adapter?.notifyItemChanged(0)
    }

    private fun getUserData(id: Int, users: JSONArray): JSONObject {
        // Linear scan where the first entry whose id equals the requested one wins; with no match
        // the header keeps showing the loading placeholder.
        users.toJSONList().forEach {
            if (it["id"] == id) {
                return it
            }
        }
        return JSONObject("loading_data", true)
    }

    override fun initAdapter(adapter: BaseAdapter) {
        val data = getData()
        // The original id is copied only when the fragment has arguments and there is header data
        // to read it from.
        if (arguments != null && data.isNotEmpty()) {
            adapter.originalId = data.originalId()
        }
        // Starts the counter at 0; addItems overwrites it once grid items arrive.
        data["upload_count"] = 0
        // Empty data adds the header with null instead of an empty object.
        adapter.add(R.layout.item_my_profile_header, if (data.isEmpty()) null else data)
    }

    override fun addItems(items: JSONArray) {
        adapter?.addGridItems(items)
        // Counts every adapter item except the header: with 40 grid items, itemCount is 41 and
        // upload_count becomes 40.
        adapter?.findItem(R.layout.item_my_profile_header)?.let {
            (it.data as JSONObject)["upload_count"] = adapter!!.itemCount - 1
        }
    }

    /**
     * Appending the author id keeps each user's cached list under its own key.
     */
    override fun getCachedItemKey() = super.getCachedItemKey() + authorId()

    private fun authorId() : Int {
        val userId = arguments?.getInt("user_id", -1) ?: -1
        // A positive argument wins; otherwise author_id from the fragment's data is used, falling
        // back to its id, so {"author_id":7,"id":3} gives 7 and {"id":3} gives 3.
        if (userId > 0) {
            return userId
        }
        val data = jsonData()
        val authorId =  data.optInt("author_id", -1)
        return if (authorId < 0) {
            data.optInt("id")
        } else {
            authorId
        }
    }
}
