@file:JvmName("ScaleTransitionKt")

package edu.garvodor.myfossils.anim

/**
 * The namespaced key keeps captured values apart from other transitions' keys.
 */
private val PROPNAME_SCALE_Y = "myfossil:scaleTransition:scaleY"
internal val SCALE_TRANSITION_PROPERTIES = arrayOf(PROPNAME_SCALE_Y)
