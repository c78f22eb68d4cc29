package edu.garvodor.myfossils.groups

import android.os.Bundle
import android.view.View

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.LoadingListFragment

/**
 * The members of a group: its data is the group, whose members list each row shows; a tap opens
 * that member's profile.
 */
class GroupMembersFragment : LoadingListFragment<BaseAdapter>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val group = jsonData()
        adapter = BaseAdapter().apply {
            add(R.layout.item_group_members_label, group, -1)
            group.optJSONArray("members")?.toJSONList()?.forEach {
                add(R.layout.item_group_member, it, it.getLong("id"))
            }
        }
        items.adapter = adapter
    }
}
