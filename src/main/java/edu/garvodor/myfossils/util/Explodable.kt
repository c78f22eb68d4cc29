/*
 * An interface whose default shouldExplode returns true; implementers override it to opt out.
 */
package edu.garvodor.myfossils.util

interface Explodable {

    fun shouldExplode(): Boolean {
        return true
    }
}
