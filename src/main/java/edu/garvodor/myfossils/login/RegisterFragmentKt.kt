@file:JvmName("RegisterFragmentKt")

package edu.garvodor.myfossils.login

import org.jsonmap.JSONObject

/**
 * Single top-level instance, so entered values outlive any one fragment.
 */
val basicInfo = JSONObject()
