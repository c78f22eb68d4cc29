/*
 * Shows one group as a header, an edit box for members and a paginated activity feed. The group
 * JSON either comes from jsonData() or, when only an id is known, is fetched first by getData.
 * That fetch callback fills the adapter's leading rows through initAdapter and then asks for
 * activities page 0. Receivers registered while the fragment is attached push follow changes and
 * activity edits into the adapter, while the reset receiver listens only between onResume and
 * onPause. A mention list overlays the feed and moves to follow the edit box as the list scrolls.
 */
package edu.garvodor.myfossils.group

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.anim.ColorTransition
import edu.garvodor.myfossils.anim.ScaleTransition
import edu.garvodor.myfossils.anim.TextColorTransition
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.ApiRequest
import edu.garvodor.myfossils.api.getGroupActivities
import edu.garvodor.myfossils.api.getGroupInfo
import edu.garvodor.myfossils.broadcastManager
import edu.garvodor.myfossils.databinding.FragmentGroupBinding
import edu.garvodor.myfossils.ui.MentionAdapter
import edu.garvodor.myfossils.ui.ResetListener
import edu.garvodor.myfossils.ui.dp
import edu.garvodor.myfossils.ui.intData
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.util.Cacheable
import edu.garvodor.myfossils.util.Explodable
import edu.garvodor.myfossils.util.PaginatedListFragment
import edu.garvodor.myfossils.util.Resetable

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

class GroupFragment : PaginatedListFragment<GroupAdapter>(), Cacheable, Explodable {

    /**
     * Stays null until the group JSON is known, and getData and initAdapter both branch on it.
     */
    private var data: JSONObject? = null
    private var editText: EditText? = null
    private val followChangeListener = FollowChangeListener(this)
    private val activityUpdateListener = ActivityUpdateListener(this)
    private val resetListener = ResetListener(this)
    private lateinit var binding: FragmentGroupBinding

    private val mentionAdapter = MentionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id argument of 0 or less means the group JSON is taken from jsonData() instead of
        // being fetched by id.
        if (intData("id") <= 0) data = jsonData()
        sharedElementEnterTransition = inflateSharedElementEnterTransition().setDuration(300)
    }

    /**
     * Builds a transition that runs the move, header color, scale and group-name text color
     * changes together when the shared element enters.
     */
    private fun inflateSharedElementEnterTransition(): Transition {
        val transitionSet = TransitionSet()
        transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
        transitionSet.addTransition(TransitionInflater.from(context).inflateTransition(android.R.transition.move))
        val colorTransition = ColorTransition()
        colorTransition.addTarget(R.id.group_header)
        transitionSet.addTransition(colorTransition)
        val scaleTransition = ScaleTransition()
        scaleTransition.addTarget(R.id.view_all_images)
        scaleTransition.addTarget(R.id.group_info)
        scaleTransition.addTarget(R.id.group_divider)
        scaleTransition.addTarget(R.id.group_active_time)
        transitionSet.addTransition(scaleTransition)
        val textColorTransition = TextColorTransition()
        textColorTransition.addTarget(R.id.group_name)
        transitionSet.addTransition(textColorTransition)
        return transitionSet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGroupBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onAdapterReuse(adapter: GroupAdapter): GroupAdapter {
        // A reused adapter only gets its owner set again here, and its rows are left as they are.
        adapter.owner = this
        return adapter
    }

    override fun getData(page: Int): ApiRequest<JSONArray>? {
        val data = data
        // Without group data, the info request is started and null is returned, so no activity
        // page is requested yet. The callback stores the first array element, rebuilds the leading
        // rows and calls getData(0) again, which then takes the activities branch.
        return if (data == null) {
            getGroupInfo(object : ApiListener<JSONArray> {
                override fun onResponse(response: JSONArray) {
                    this@GroupFragment.data = response.getJSONObject(0)
                    this@GroupFragment.mAdapter?.let { initAdapter(it) }
                    getData(0)
                }
            }, intData("id"))
            null
        } else
            getGroupActivities(this, this.data!!.getInt("id"), page)
    }

    override fun createAdapter(): GroupAdapter {
        return GroupAdapter()
    }

    override fun initAdapter(adapter: GroupAdapter) {
        // Before the group data arrives, the adapter is left untouched. The fetch callback calls
        // this method again once the data exists.
        if (data == null) return
        adapter.owner = this
        adapter.clear()
        // The fixed ids -1 and -2 keep the header and edit rows apart from feed rows, which are
        // keyed by activity id.
        adapter.add(R.layout.item_group_header, data, -1)
        if (data?.optBoolean("is_member") == true) {
            adapter.add(R.layout.item_group_edit, data, -2)
        }
    }

    override fun addItems(items: JSONArray) {
        adapter?.addActivities(items)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All three activity actions go to the same receiver, which dispatches on the action
        // string.
        broadcastManager().registerReceiver(followChangeListener, IntentFilter("group_changed"))
        broadcastManager().registerReceiver(activityUpdateListener, IntentFilter("activity_data_changed"))
        broadcastManager().registerReceiver(activityUpdateListener, IntentFilter("activity_data_removed"))
        broadcastManager().registerReceiver(activityUpdateListener, IntentFilter("activity_data_added"))
    }

    override fun onDetach() {
        super.onDetach()
        broadcastManager().unregisterReceiver(followChangeListener)
        broadcastManager().unregisterReceiver(activityUpdateListener)
    }

    /**
     * These methods only forward calls from ActivityUpdateListener to the adapter, and a change is
     * dropped if no adapter exists.
     */
    fun onDataUpdated(data: JSONObject) {
        adapter?.onDataUpdated(data)
    }

    fun onDataRemoved(id: Int) {
        adapter?.onDataRemoved(id)
    }

    fun onDataAdded(data: JSONObject) {
        adapter?.onDataAdded(data)
    }

    override fun onPause() {
        super.onPause()
        // The reset receiver is live only while the fragment is resumed.
        broadcastManager().unregisterReceiver(resetListener)
    }

    override fun onResume() {
        super.onResume()
        broadcastManager().registerReceiver(resetListener, IntentFilter("reset_content"))
    }

    override fun getCachedItemKey(): String {
        // Example: group 7 with transition_prefix "feed" gives the key "GroupFragment_7feed".
        return "GroupFragment_" + groupId + data?.optString("transition_prefix")
    }

    private val groupId: Int get() {
        // Uses the id in the loaded data first and falls back to the id argument.
        return data?.optInt("id") ?: intData("id")
    }

    /**
     * Binds the mention list to the given text field and repositions it whenever the feed scrolls,
     * so it tracks the edit row as it moves.
     */
    fun attachMentionAdapter(view: EditText) {
        editText = view
        val mentionLayout = binding.mentionLayout
        mentionAdapter.initialize(mentionLayout, view)
        binding.items.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateMentionListPosition()
            }
        })
        updateMentionListPosition()
    }

    private fun updateMentionListPosition() {
        // The text field's parent is the anchor, and with no parent the offset starts at 0.
        val view = editText?.parent as View?
        val top = view?.top ?: 0
        // Example: a parent top of 200 px sets the top padding to 200 plus 96 dp converted by
        // dp().
        binding.mentionLayoutParent.setPadding(0, (top + 96.dp()).toInt(), 0, 0)
    }

    fun detachMentionAdapter() {
        // Only the mention adapter is released, and editText keeps its reference.
        mentionAdapter.detach()
    }
}
