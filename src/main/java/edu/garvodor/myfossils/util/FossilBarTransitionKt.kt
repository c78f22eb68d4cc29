@file:JvmName("FossilBarTransitionKt")

package edu.garvodor.myfossils.util

/**
 * Prefixed keys keep these values apart from other transitions' entries.
 */
internal const val PROPNAME_BOUNDS = "myfossil:bar:bounds"
internal const val PROPNAME_PARENT = "myfossil:bar:parent"
internal const val PROPNAME_WINDOW_X = "myfossil:bar:windowX"
internal const val PROPNAME_WINDOW_Y = "myfossil:bar:windowY"

/**
 * Returned by getTransitionProperties for this transition.
 */
internal val TRANSITION_PROPERTIES = arrayOf(PROPNAME_BOUNDS, PROPNAME_PARENT, PROPNAME_WINDOW_X,
    PROPNAME_WINDOW_Y)
