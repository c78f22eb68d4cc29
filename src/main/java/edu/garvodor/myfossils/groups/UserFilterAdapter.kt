/*
 * Filters the shared user list by the text in a search field and lists the matching users, hiding
 * their container when none match. onAttach applies the field's current text and then listens for
 * edits. Each edit rebuilds the regex and reruns update on the latest users, as does each new
 * value observed from UserRepo. onDetach clears the rows, drops the filter and stops listening.
 */
package edu.garvodor.myfossils.groups

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Item
import org.jsonmap.JSONArray

class UserFilterAdapter(val fragment: GroupsFragment) : BaseAdapter(), TextWatcher {
    private val users = UserRepo.users
    private var usersLayout: View? = null

    init {
        users.observe(fragment.viewLifecycleOwner) { update(it) }
    }

    private var filter: Regex? = null

    private fun update(users: JSONArray?) {
        if (users == null) return

        // With no filter set, no users are listed rather than all of them.
        val users = filter?.let {
            users.toJSONList()
                .filter { user -> user.optString("nicename").matches(it) }
                .map { user -> Item(R.layout.item_filter_user, user, user.getLong("id")) }
        } ?: listOf()

        set(users)

        usersLayout?.visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
    }

    fun onAttach(editText: EditText, usersLayout: View) {
        this.usersLayout = usersLayout

        filter(editText.text.toString())
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) = filter(s.toString())

    private fun filter(value: String) {
        // Strip some regex metacharacters; each word is quoted, so any other one matches as itself
        val filter = value.replace("[.*\\[\\]{}]".toRegex(), "").lowercase()

        // Words become escaped pieces joined by lazy wildcards, so "ab cd" gives .*?ab.*?cd.*?,
        // which matches a nicename containing ab followed later by cd; empty input sets no filter.
        this.filter =
            if (filter.isEmpty()) null else ".*?${filter.split(" ").joinToString(".*?") { Regex.escape(it) }}.*?".toRegex()
        update(users.value)
    }

    fun onDetach(editText: EditText) {
        clear()
        filter = null

        usersLayout?.visibility = View.GONE

        editText.removeTextChangedListener(this)
    }
}
