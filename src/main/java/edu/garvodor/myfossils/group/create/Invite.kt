/*
 * Wraps a user for invite selection, tracking its id in a selected list that callers may share.
 */
package edu.garvodor.myfossils.group.create

import org.jsonmap.JSONObject

data class Invite(val user: JSONObject, val selected: ArrayList<Int>) {

    val id = user.getInt("id")

    /**
     * Adds only if absent, so no duplicate ids.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            if (!isSelected) {
                selected.add(id)
            }
        } else {
            selected.remove(id)
        }
    }

    val isSelected get() = selected.contains(id)
}
