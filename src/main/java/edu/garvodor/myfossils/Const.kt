/*
 * Shared keys for fragment arguments and local broadcast actions, plus the REST base URL built
 * from DOMAIN_URL.
 */
package edu.garvodor.myfossils

// General application arguments.
const val ARG_DATA = "fossil_data"
const val ARG_ID = "id"
const val ARG_GROUP_ID = "group_id"
const val ARG_USER_ID = "user_id"
const val ARG_TYPE = "type"
const val ARG_IS_FOSSIL = "is_fossil"
const val ARG_FILE = "file"
const val ARG_FOSSIL_NAME = "arg_fossil_name"
const val ARG_BOTTOM_BAR_POSITION = "bottom_bar_position"
const val ARG_IMAGE_TOP = "image_top"
const val ARG_FADE_HEADER = "fade_header"
const val ARG_SCROLL_TO_COMMENTS = "scroll_to_comments"
const val ARG_FROM_COMMENT = "from_comment"
const val ARG_UPDATE_TIME = "arg_update_time"

val SERVER_URL = "${DOMAIN_URL}/wp-json"

/**
 * MyFossilApp listens for this action and either sends RESET_CONTENT or restarts HomeActivity.
 */
const val USER_BLOCKED = "user_blocked"

/**
 * HomeActivity receives this only between onStart and onStop, then calls reset().
 */
const val RESET_CONTENT = "reset_content"
