@file:JvmName("LoginLayoutAnimatorKt")

package edu.garvodor.myfossils.login

/**
 * Milliseconds, shared by the show and hide animations so both run equally long.
 */
const val ANIMATION_DURATION: Long = 300
