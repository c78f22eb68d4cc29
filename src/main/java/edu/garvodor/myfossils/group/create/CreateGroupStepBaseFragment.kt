/*
 * Gives each create-group step the shared parent CreateGroupFragment and its data, and prev pops
 * the parent's child back stack.
 */
package edu.garvodor.myfossils.group.create

import android.view.View

import androidx.fragment.app.Fragment

import org.jsonmap.JSONObject

open class CreateGroupStepBaseFragment : Fragment() {

    fun data(): JSONObject? {
        return parent()?.data
    }

    fun parent(): CreateGroupFragment? {
        return parentFragment as CreateGroupFragment?
    }

    fun prev(v: View) {
        parentFragment?.childFragmentManager?.popBackStackImmediate()
    }

}
