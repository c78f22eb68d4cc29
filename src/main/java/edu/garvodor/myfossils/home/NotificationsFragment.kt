/*
 * Lists the user's notifications and lets an Edit/Done menu item switch edit mode. Loading starts
 * once the view exists. Each response builds a fresh adapter of notification rows, applies the
 * current mode, and clears the notification badge. The edit flag is stored in each notification's
 * JSON as edit_mode, so rows can read it. A deletion receiver is kept only while the fragment is
 * attached.
 */
package edu.garvodor.myfossils.home

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import edu.garvodor.myfossils.HomeActivity
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.getNotifications
import edu.garvodor.myfossils.broadcastManager
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.LoadingListFragment
import edu.garvodor.myfossils.util.fromHtml
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val NOTIFICATION_DELETED = "notification_deleted"

class NotificationsFragment : LoadingListFragment<BaseAdapter>(), ApiListener<JSONArray> {
    var edit = false
    val listener = NotificationDeleteListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // An empty list gets no menu item, and edit mode is reset, so a later list starts outside
        // edit mode.
        if (adapter?.items.isNullOrEmpty()) {
            edit = false
            return
        }

        // The label names the action the tap will take, not the current state.
        val text = if (edit) "Done" else "Edit"
        menu.add(fromHtml("<font color='#eba047'><asset_font typeface='SourceSansPro-SemiBold'>$text</asset_font></font>"))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        broadcastManager().registerReceiver(listener, IntentFilter(NOTIFICATION_DELETED))
    }

    override fun onDetach() {
        super.onDetach()
        broadcastManager().unregisterReceiver(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selected item toggles the mode. Invalidating the menu then redraws the label.
        edit = !edit
        activity?.invalidateOptionsMenu()
        setMode()
        return true
    }

    private fun setMode() {
        // Only notification rows get the flag. Other item types are left untouched.
        adapter?.let { adapter ->
            adapter.items.forEach { item ->
                if (item.type == R.layout.item_notification) {
                    val data = item.data as JSONObject
                    data["edit_mode"] = edit
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getNotifications(this)
        showProgress()
    }

    override fun onResponse(response: JSONArray) {
        val adapter = BaseAdapter()
        // The list index becomes the stable id, e.g. the third notification gets id 2.
        response.toJSONList().forEachIndexed { index, value ->
            adapter.add(R.layout.item_notification, value, index.toLong())
        }

        this.adapter = adapter
        items.adapter = adapter
        checkIfEmpty()
        // The current edit state is applied to the new data, so a reload during edit mode keeps
        // rows editable.
        setMode()
        hideProgress()
        // The menu is rebuilt now that items exist, so the Edit item can appear.
        activity?.invalidateOptionsMenu()
        clearBadge()
    }

    private fun clearBadge() {
        (activity as HomeActivity?)?.notificationBadgeHandler?.clearBadge()
    }

    fun checkIfEmpty() {
        // This only shows the empty message. It never hides it when items exist.
        if(adapter?.items.isNullOrEmpty()) {
            showEmptyListMessage()
        }
    }
}
