/*
 * Shows one fossil or activity update as a list and lets the user post comments on it. onCreate
 * builds the shared-element and fade transitions. onCreateView wires the comment field and picks
 * FossilAdapter or ActivityUpdateAdapter from argument flags. addComment sends the text through
 * postComment with this fragment as listener, and onResponse then resets the comment bar,
 * broadcasts the new data and scrolls down. Broadcast updates reach the adapter through
 * onDataUpdated, and a matching removal finishes the host activity.
 */
package edu.garvodor.myfossils.fossil

import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.OneShotPreDrawListener
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet

import com.android.volley.VolleyError

import edu.garvodor.myfossils.appHandler
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.anim.ColorTransition
import edu.garvodor.myfossils.anim.ScaleTransition
import edu.garvodor.myfossils.anim.TextColorTransition
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.postComment
import edu.garvodor.myfossils.databinding.FragmentFossilBinding
import edu.garvodor.myfossils.home.lastTab
import edu.garvodor.myfossils.ui.MentionAdapter
import edu.garvodor.myfossils.ui.boolData
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.jsonData
import edu.garvodor.myfossils.ui.showKeyboard
import edu.garvodor.myfossils.util.DataObservingListFragment
import edu.garvodor.myfossils.util.broadcastActivityUpdate
import edu.garvodor.myfossils.util.FossilBarTransition

import org.jsonmap.JSONObject

/**
 * Argument key read with boolData; true builds the FossilAdapter in edit mode.
 */
const val ARG_EDIT = "edit_mode"


/**
 * Implements ApiListener itself, so results of postComment return to onResponse or onErrorResponse
 * below.
 */
class ActivityUpdateFragment : DataObservingListFragment<UpdatableAdapter>(), ApiListener<JSONObject> {
    /**
     * Assigned in onCreateView; as a Kotlin lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFossilBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        postponeEnterTransition()

        binding = FragmentFossilBinding.inflate(inflater, container, false).also {
            it.fragment = this
            items = it.items

            it.commentEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Returning true consumes every editor action, but only the send action posts.
                    if (actionId == EditorInfo.IME_ACTION_SEND)
                        addComment()
                    return true
                }
            })

            it.commentEdit.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    // The post button is shown only while the comment field holds focus, so
                    // clearing focus in onResponse also hides it.
                    binding.post.visibility = if (hasFocus)
                        View.VISIBLE else View.GONE
                }
            }

            // When opened from a comment action, the field is focused and the keyboard opened 150
            // ms later on appHandler.
            if (boolData("from_comment")) {
                appHandler.postDelayed({
                    binding.commentEdit.requestFocus()
                    binding.commentEdit.showKeyboard()
                }, 150)
            }

            val isFossil = boolData("is_fossil")
            val fossilData = jsonData("fossil_data")

            // Both adapters are built from the same fossil_data JSON; the edit flag applies only
            // to FossilAdapter.
            adapter = if (isFossil) {

                val fossilAdapter = FossilAdapter(fossilData, boolData(ARG_EDIT))
                if (boolData("scroll_to_comments")) {
                    // From Lollipop on, the scroll waits for the window's shared-element enter
                    // transition to end; on older versions it runs once, on the list's first
                    // pre-draw after layout.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity?.window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
                            override fun onTransitionEnd(transition: Transition) {
                                items.smoothScrollToPosition(fossilAdapter.getCommentScrollId())
                            }
                            override fun onTransitionResume(transition: Transition) {}
                            override fun onTransitionPause(transition: Transition) {}
                            override fun onTransitionCancel(transition: Transition) {}
                            override fun onTransitionStart(transition: Transition) {}

                        })
                    } else {
                        OneShotPreDrawListener.add(items) {
                            items.smoothScrollToPosition(fossilAdapter.getCommentScrollId())
                        }
                    }
                }

                fossilAdapter
            }
            else {
                ActivityUpdateAdapter(fossilData)
            }

            // getTabAt returns null for an index out of range, so no tab is selected then.
            it.tabLayout.getTabAt(lastTab)?.select()
        }

        items.adapter = adapter
        attachMentionAdapter()

        return binding.root
    }

    private fun attachMentionAdapter() {
        var adapter = MentionAdapter(binding.commentEdit)
        adapter.initialize(binding.mentionLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        postponeEnterTransition()
        // Return and enter get separately built sets, each set to 300 ms.
        sharedElementReturnTransition = inflateSharedElementEnterTransition().setDuration(300)
        sharedElementEnterTransition = inflateSharedElementEnterTransition().setDuration(300)
        exitTransition = inflateExitTransition()
        enterTransition = inflateExitTransition()
        view?.postDelayed({ startPostponedEnterTransition() }, 500)
    }

    /**
     * Combines every part into one set that runs them together. The comment bar and field are
     * excluded from the inflated transition, so only FossilBarTransition moves them.
     */
    private fun inflateSharedElementEnterTransition() : androidx.transition.Transition {
        val set = TransitionSet()
            .setOrdering(TransitionSet.ORDERING_TOGETHER)

        TransitionInflater
            .from(context)
            .inflateTransition(R.transition.fossil_transition)
            .apply {
                excludeTarget(R.id.comment_bar,true)
                excludeTarget(R.id.comment_edit,true)
                set.addTransition(this)
            }

        ScaleTransition().apply {
            addTarget(R.id.fossil_name)
            addTarget(R.id.author_label)
            addTarget(R.id.fossil_location)
            addTarget(R.id.fossil_update_time)
            addTarget(R.id.fossil_thumbnails)
            addTarget(R.id.fossil_element_edit)
            set.addTransition(this)
        }

        FossilBarTransition().apply {
            addTarget(R.id.comment_edit)
            addTarget(R.id.comment_bar)
            set.addTransition(this)
        }

        ColorTransition().apply {
            addTarget(R.id.header)
            set.addTransition(this)
        }

        TextColorTransition().apply {
            addTarget(R.id.author_nicename)
            set.addTransition(this)
        }


        return set
    }

    /**
     * The platform fade is used for both exit and enter.
     */
    private fun inflateExitTransition() =
            TransitionInflater
                    .from(context)
                    .inflateTransition(android.R.transition.fade)


    override fun onDataUpdated(data: JSONObject) {
        // Does nothing while no adapter is set.
        this.adapter?.update(data)
    }

    override fun onDataRemoved(id: Int) {
        // Closes the host activity when the item shown here is the one removed.
        if (jsonData().getInt("id") == id)
            activity?.finish()
    }

    private fun showLastComment() {
        adapter?.let {
            // Targets position itemCount, the end of the list, where onResponse expects the new
            // comment.
            items.smoothScrollToPosition(it.itemCount)
        }
    }

    /**
     * v defaults to null, so this works both as a view click handler and as the direct call from
     * the editor action. The button animation started here is reverted in onResponse or
     * onErrorResponse.
     */
    fun addComment(v: View? = null) {
        binding.post.startAnimation()

        val content = binding.commentEdit.text.toString()
        val id = JSONObject(jsonData()).getInt("id")
        postComment(this, id, content)
        binding.commentEdit.hideKeyboard()
    }

    override fun onResponse(response: JSONObject) {
        binding.post.revertAnimation()
        binding.post.visibility = View.GONE
        binding.commentEdit.text = null
        // Moving focus to the divider takes it off the comment field, which also hides the post
        // button through its focus listener.
        binding.divider.requestFocus()
        // Broadcasts the response so data observers can refresh before the list scrolls.
        broadcastActivityUpdate(response)
        showLastComment()
    }

    override fun onErrorResponse(error: VolleyError) {
        // Stops the post button animation before the base class handles the error.
        binding.post.revertAnimation()
        super.onErrorResponse(error)
    }
}
