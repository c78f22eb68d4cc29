/*
 * Second step of group creation: radio groups write their choice into the shared data() object,
 * and next moves on to the photo step through parent(). validate accepts everything, so next
 * advances whenever parent() is present.
 */
package edu.garvodor.myfossils.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup

import edu.garvodor.myfossils.databinding.FragmentCreateGroupStep2Binding

class GroupSubscriptionsFragment : CreateGroupStepBaseFragment() {

    lateinit var binding: FragmentCreateGroupStep2Binding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateGroupStep2Binding.inflate(inflater, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.data = data()
    }

    fun next(v: View) {
        if (validate()) {
            parent()?.showFragment(CreateGroupPhotoFragment())
        }
    }

    /**
     * The key is the group's tag and the value is the checked button's tag, so a group tagged "k"
     * whose checked button is tagged "v" stores k to v. Ids of zero or less, as sent when the
     * group is cleared, are ignored.
     */
    fun onRadioChange(group: RadioGroup, id: Int) {
        if (id <= 0) return
        val key = group.tag as String
        group.findViewById<View>(id)?.let { checkedRb ->
            checkedRb.tag?.let { value ->
                data()?.put(key, value)
            }
        }
    }

    private fun validate(): Boolean {
        return true
    }

}
