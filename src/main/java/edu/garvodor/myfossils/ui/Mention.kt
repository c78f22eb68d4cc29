/*
 * Pairs a user's JSON object with that mention's click listener.
 */
package edu.garvodor.myfossils.ui

import android.view.View

import org.jsonmap.JSONObject

data class Mention(val user: JSONObject, val handler : View.OnClickListener)
