package edu.garvodor.myfossils.groups

import androidx.core.content.edit
import edu.garvodor.myfossils.preferences

/**
 * This key is what is saved in preferences; renaming it loses the stored choice.
 */
const val MY_GROUPS_EXPANDED = "my_grups_expanded"

fun isExpanded() = preferences().getBoolean(MY_GROUPS_EXPANDED, true)

fun saveExpanded(expand: Boolean) = preferences().edit {
    putBoolean(MY_GROUPS_EXPANDED, expand)
}
