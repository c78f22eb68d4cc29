/*
 * Shows the groups list, loading it from the API or reusing a cached adapter, and hosts a user
 * search field whose matches appear in a separate list. Responses arrive through onResponse, which
 * builds a fresh GroupsAdapter, caches it and attaches it; swipe-to-refresh reissues the same
 * request. A broadcast receiver registered in init feeds group changes to whichever adapter is
 * current, and it stays registered until unregister() is called. The user list's top padding
 * tracks the second row of the groups list as it scrolls.
 */
package edu.garvodor.myfossils.groups

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.getGroups
import edu.garvodor.myfossils.broadcastManager
import edu.garvodor.myfossils.databinding.FragmentGroupsBinding
import edu.garvodor.myfossils.ui.dp
import edu.garvodor.myfossils.util.Cacheable
import edu.garvodor.myfossils.util.Explodable
import edu.garvodor.myfossils.util.LoadingListFragment
import edu.garvodor.myfossils.util.cacheAdapter
import edu.garvodor.myfossils.util.getCachedAdapter
import edu.garvodor.myfossils.util.refreshCache
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val GROUP_CHANGED = "group_changed"

/*
 * Notify listeners that a group changed
 */

fun notifyGroupChanged(data: JSONObject) =
    Intent(GROUP_CHANGED).let {
        // The JSON goes as a string extra; receivers registered for GROUP_CHANGED, such as
        // FollowChangeListener, pass the intent's JSON to the adapter's onDataUpdated.
        it.putExtra("fossil_data", data.toString())
        broadcastManager().sendBroadcast(it)
    }

class GroupsFragment : LoadingListFragment<GroupsAdapter>(), ApiListener<JSONArray>, Cacheable, Explodable {
    private lateinit var binding: FragmentGroupsBinding
    private var userFilterAdapter: UserFilterAdapter? = null

    private val followChangeListener = FollowChangeListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupsBinding.inflate(inflater, container, false)

        items = binding.items

        binding.swipeToRefresh.setOnRefreshListener {
            getGroups(this)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A cached adapter is shown at once and refreshCache() is asked to update it; without one,
        // the list is fetched and a progress indicator stays up until onResponse.
        adapter = getCachedAdapter()

        if (adapter == null) {
            getGroups(this)
            showProgress()
        } else {
            items.adapter = adapter
            refreshCache()
        }

        // On the fetch path adapter is still null here, so onResponse sets owner again on the
        // adapter it creates.
        adapter?.owner = this

        binding.items.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = updateMentionListPosition()
        })

        updateMentionListPosition()
    }

    private fun updateMentionListPosition() {
        // Nothing is aligned until the row at position 1 is laid out; the padding places the user
        // list 19 dp above that row's top, so a row top of 200 px gives a padding of 200 px minus
        // 19.dp().
        val holder = binding.items.findViewHolderForAdapterPosition(1) ?: return
        holder.itemView.let { binding.usersLayoutParent.setPadding(0, (it.top - 19.dp()).toInt(), 0, 0) }
    }

    override fun onResponse(response: JSONArray) {
        hideProgress()
        binding.swipeToRefresh.isRefreshing = false

        adapter = GroupsAdapter(response)
        adapter?.owner = this

        cacheAdapter(adapter!!)

        items.adapter = adapter
    }

    init {
        // Registered at construction, before any view, so updates reach the adapter whenever one
        // exists, until the owner calls unregister().
        broadcastManager().registerReceiver(followChangeListener, IntentFilter(GROUP_CHANGED))
        setHasOptionsMenu(true)
    }

    fun unregister() {
        broadcastManager().unregisterReceiver(followChangeListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.help, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.help -> {
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://help.example/mobile-app-help-groups/")
                    )
                )
                true
            }
            else -> false
        }
    }

    fun onUserSearchFocusChanged(view: View, hasFocus: Boolean) {
        // The filter adapter is made on first focus, when the view exists, because its init
        // observes users with viewLifecycleOwner.
        if (userFilterAdapter == null) {
            userFilterAdapter = UserFilterAdapter(this)
        }

        binding.users.adapter = userFilterAdapter

        if (view is EditText) userFilterAdapter.let {
            if (it != null) {
                if (hasFocus) it.onAttach(view, binding.usersLayout)
                else it.onDetach(view)
            }
        }
    }
}
