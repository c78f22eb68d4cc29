/*
 * Callback pair: one receives a new photo's file string, one signals cancellation.
 */
package edu.garvodor.myfossils

interface PhotoListener {
    fun onNewPhoto(file: String)
    fun onCancelPhoto()
}
