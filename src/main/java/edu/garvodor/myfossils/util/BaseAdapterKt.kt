@file:JvmName("BaseAdapterKt")

package edu.garvodor.myfossils.util

import edu.garvodor.myfossils.R

/**
 * Each value is a view type that onCreateViewHolder inflates as a layout resource id. The values
 * must be distinct, and literal numbers must equal the layout ids of the same build.
 */
const val CREATE_GROUP = 2131492943
const val DELETE_FOSSIL = 2131492944
const val DIVIDER = 2131492945
/**
 * These types take their value straight from R.layout.
 */
const val FEED_GRID = R.layout.item_feed_grid
const val FEED_IMAGE = R.layout.item_feed_image
const val FEED_SIMPLE = R.layout.item_feed_simple
const val FILTER_USER = 2131492949
const val FOSSIL_COMMENT = 2131492950
const val FOSSIL_EDIT_INFO = 2131492951
const val FOSSIL_HEADER = 2131492952
const val FOSSIL_INFO = 2131492953
const val FOSSIL_METADATA_CONTENT = 2131492954
const val FOSSIL_METADATA_DISCLOSED = 2131492955
const val FOSSIL_METADATA_EDIT = 2131492956
const val FOSSIL_METADATA_HEADER = 2131492957
const val FOSSIL_MY_COMMENT = 2131492958
const val FOSSIL_PICTURE_EDIT = 2131492976
const val FOSSIL_USE_LAST_DATA = 2131492959
const val FRIEND_INVITE = 2131492960
const val GROUP_GALLERY_LABEL = 2131492962
const val GROUP_HEADER = 2131492963
const val MEMBER = 2131492964
const val EDIT = 2131492961

const val GROUP_MEMBERS_LABEL = 2131492965
const val ALL_GROUPS = 2131492966
const val GROUP = R.layout.item_groups_group
const val MY_GROUPS = 2131492968

const val LOADING = R.layout.item_loading
const val MENTION_USER = 2131492971
const val NOTIFICATION = R.layout.item_notification
const val PROFILE_HEADER = 2131492974
const val SIMPLE_ACTIVITY_INFO = 2131492977
