@file:JvmName("PaginatedListFragmentKt")

package edu.garvodor.myfossils.util

/**
 * States of PaginatedListFragment. LIMIT_REACHED follows an empty page and blocks further
 * loadNextPage calls.
 */
const val IDLE = 0

const val INITIAL_LOAD = 1

const val REFRESH = 2

const val NEXT_PAGE_REQUESTED = 3

const val LIMIT_REACHED = 4
