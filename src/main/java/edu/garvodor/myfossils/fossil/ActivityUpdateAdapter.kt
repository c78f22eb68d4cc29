/*
 * Lists an activity's info row followed by its comments. Comments whose author nicename matches
 * the current profile use their own layout.
 */
package edu.garvodor.myfossils.fossil

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.myProfile
import org.jsonmap.JSONObject

class ActivityUpdateAdapter(data: JSONObject) : UpdatableAdapter(data) {

    override fun createData() {
        add(R.layout.item_simple_activity_info, data)

        val userNiceName = myProfile()["nicename"]
        val comments = data.optJSONArray("comments")

        // Comments are shown only when the count is positive and the array is present.
        if (data.optInt("comment_count") > 0 && comments != null) {
            var id: Long = 0
            comments.toJSONList().forEachIndexed { _, comment ->
                when (comment["author_nicename"]) {
                    userNiceName -> {
                        // Only the user's own comments get the parent activity id copied into
                        // them; other comments are left unchanged.
                        comment["activity_id"] = data["id"]
                        add(R.layout.item_fossil_my_comment, comment, id++)
                    }
                    else -> {
                        add(R.layout.item_fossil_comment, comment, id++)
                    }
                }
            }
        }

        notifyDataSetChanged()
    }
}
