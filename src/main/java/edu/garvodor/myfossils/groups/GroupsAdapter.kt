/*
 * Builds the flat row list for the groups screen from a JSON array of groups: a create-group row,
 * an optional collapsible section of the groups the user is a member of, then every group. build()
 * clears and refills the rows each time. It reruns after onDataUpdated replaces a single group and
 * after the member section is toggled. The expanded state is kept in preferences, so it persists
 * between launches.
 */
package edu.garvodor.myfossils.groups

import androidx.core.content.edit
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Item
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val MY_GROUPS_EXPANDED = "my_grups_expanded"

fun isExpanded() = preferences().getBoolean(MY_GROUPS_EXPANDED, true)

fun saveExpanded(expand: Boolean) = preferences().edit {
    putBoolean(MY_GROUPS_EXPANDED, expand)
}

class GroupsAdapter(val data: JSONArray) : BaseAdapter() {
    var expanded = isExpanded()
    var animate = false
    var myGroupCount = 0

    init {
        build()
    }

    fun build() {
        items.clear()

        myGroupCount = 0

        /*
         * Create a new group
         */

        add(R.layout.item_create_group, null, Long.MAX_VALUE - 1)
        add(R.layout.item_divider, null, Long.MAX_VALUE - 2)

        /*
         * Member groups, copied with their own transition prefix
         */
        val myGroups = data.toJSONList().filter { it.getBoolean("is_member") }.map {
            val group = JSONObject(it)
            group.put("transition_prefix", "my_group")
            // Member copies get negative ids so they stay distinct from the same group's positive
            // id in the full list below; group 12, for example, appears once as -12 and once as
            // 12.
            myGroupCount++
            Item(R.layout.item_groups_group, group, -it.getLong("id"))
        }

        var allGroupsId = Long.MAX_VALUE - 3

        if (myGroups.isNotEmpty()) {
            /*
             * My Groups label
             * toggles showing/hiding of all member groups
             */
            add(R.layout.item_groups_my_groups, this, Long.MAX_VALUE - 3)

            if (expanded) {
                addAll(myGroups)
            }

            // With the member section shown, this label takes MAX_VALUE - 5, because MAX_VALUE - 3
            // is then held by the My Groups label.
            allGroupsId = Long.MAX_VALUE - 5
            add(R.layout.item_divider, null, Long.MAX_VALUE - 4)
        }

        /*
         * Available Groups label
         */
        add(R.layout.item_groups_all_groups, data.size(), allGroupsId)

        /*
         * All Groups
         */
        for (group in data.toJSONList()) {
            add(R.layout.item_groups_group, group, group.getLong("id"))
        }
        notifyDataSetChanged()
    }

    override fun onDataUpdated(data: JSONObject) {
        val id = data.optInt("id", -1)
        for ((index, group) in this.data.toJSONList().withIndex()) {
            if (group["id"] == id) {
                this.data[index] = data
                build()
                return
            }
        }
    }

    fun toggleMyGroups() {
        expanded = !expanded
        saveExpanded(expanded)
        animate = true
        build()
    }
}
