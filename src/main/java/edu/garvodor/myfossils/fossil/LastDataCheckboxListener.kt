/*
 * Single callback taking one boolean through setUseLastData.
 */
package edu.garvodor.myfossils.fossil

interface LastDataCheckboxListener {
    fun setUseLastData(use: Boolean)
}
