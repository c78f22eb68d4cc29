package edu.garvodor.myfossils.home

/**
 * Feed type values passed to getActivities and attached to each ActivityFragment with withData.
 */
const val TYPE_ALL = "all"
const val TYPE_MY_GROUPS = "my-groups"
