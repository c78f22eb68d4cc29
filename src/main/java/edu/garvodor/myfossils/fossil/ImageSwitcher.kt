/*
 * Lets a bound view ask for another photo by id.
 */
package edu.garvodor.myfossils.fossil

interface ImageSwitcher {
    fun switchPhoto(id: Int)
}
