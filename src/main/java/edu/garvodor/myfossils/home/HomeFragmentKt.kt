package edu.garvodor.myfossils.home

const val LAST_TAB_ID = "last_tab_id"

/**
 * Global copy of the selected tab index, set in onTabSelected. It starts at 0.
 */
var lastTab = 0
