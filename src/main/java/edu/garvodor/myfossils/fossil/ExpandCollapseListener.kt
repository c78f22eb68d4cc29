/*
 * Callback whose toggle receives the view to expand or collapse.
 */
package edu.garvodor.myfossils.fossil

import android.view.View

interface ExpandCollapseListener {
    fun toggle(v: View)
}
