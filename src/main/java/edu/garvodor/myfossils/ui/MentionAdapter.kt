/*
 * Drives @mention autocompletion for an EditText. On each edit it finds the @word around the
 * cursor and restyles it, and once that word is long enough it calls getUsers and fills the list
 * with the results. Two observable flags connect this work to the bound layout: requestInProgress
 * toggles the progress indicator, and editingMention shows or fades the suggestion panel. Clicking
 * a suggestion writes its nicename into the mention. initialize must run before anything reaches
 * the screen, and detach reverses its registrations.
 */
package edu.garvodor.myfossils.ui

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

import com.android.volley.VolleyError

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.AuthRequest
import edu.garvodor.myfossils.api.getUsers
import edu.garvodor.myfossils.databinding.MentionLayoutBinding
import edu.garvodor.myfossils.app
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.Html
import edu.garvodor.myfossils.util.Item

import org.jsonmap.JSONArray

class MentionAdapter : BaseAdapter, TextWatcher,
        ApiListener<JSONArray>, View.OnClickListener {

    constructor() {
        setHasStableIds(false)
    }

    /**
     * Stores the EditText so that initialize can default to it and only needs the binding.
     */
    constructor(editText: EditText) : this() {
        this.editText = editText
    }

    private val requestInProgress = ObservableBoolean()
    private val editingMention = ObservableBoolean()
    var animate = true

    var binding: MentionLayoutBinding? = null
    var request: AuthRequest<JSONArray>? = null
    private var ignoreChange = false
    /**
     * Visibility applied to the panel once it is hidden, either at once or after the fade when
     * animate is true.
     */
    var hiddenVisibility = View.GONE
    private val progressListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            binding?.let { binding ->
                if ((sender as ObservableBoolean).get()) {
                    binding.mentionRequestIndicator.showIndicator("small")
                } else {
                    binding.mentionRequestIndicator.hideIndicator()
                }
            }
        }
    }

    /**
     * Showing makes the panel visible before fading it in. Hiding fades it out first and only then
     * applies hiddenVisibility.
     */
    private val editListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            binding?.let { binding ->
                if ((sender as ObservableBoolean).get()) {
                    binding.mentionLayout.visibility = View.VISIBLE
                    if (animate)
                        binding.mentionLayout.animate().alpha(1f)
                    else Unit
                } else {
                    if (animate)
                        binding.mentionLayout.animate().alpha(0f).withEndAction {
                            binding.mentionLayout.visibility = hiddenVisibility
                        }
                    else binding.mentionLayout.visibility = hiddenVisibility
                }
            }
        }
    }
    private var editText: EditText? = null

    private fun getMentionRange(): Pair<Int, Int>? {
        editText?.let {
            var startRange = it.selectionStart - 1
            val requestChars = it.text.toString()
            while (startRange >= 0) {
                if (requestChars[startRange] == ' ')
                    return null
                if (requestChars[startRange] == '@')
                    break
                --startRange
            }
            if (startRange < 0)
                return null // could not find start range
            var endRange = it.selectionEnd
            while (endRange < requestChars.length) {
                if (requestChars[endRange] == ' ')
                    break
                ++endRange
            }
            return startRange to endRange
        }
        return null
    }

    private fun isEnoughToRequest(range: Pair<Int, Int>) : Boolean {
        // The range includes the '@', so at least three name characters are needed: "@bob" gives 4
        // and requests, "@bo" gives 3 and does not.
        return (range.second - range.first) > 3
    }

    /**
     * Colors mention text @name
     */
    private fun colorMentionText(text: String, mentionRange: Pair<Int, Int>) {
        editText?.let {
            val mentionColor = ContextCompat.getColor(app, R.color.colorAccent).toString(16)
            val mentionHtml = "<font color='#$mentionColor'>" +
                    "<asset_font typeface='SourceSansPro-SemiBold'>" +
                            "@$text" +
                    "</asset_font>" +
                    "</font>"
            // The mention range is replaced with styled markup, and the text on both sides is
            // kept.
            val s: SpannableStringBuilder = it.text as SpannableStringBuilder
            val newText = SpannableStringBuilder()

            if (mentionRange.first > 0) newText.append(s.subSequence(0, mentionRange.first))
            newText.append(Html.fromHtml(mentionHtml))
            if (mentionRange.second < s.length) newText.append(s.subSequence(mentionRange.second, s.length))
            // setText fires afterTextChanged again. This flag makes that call return early instead
            // of restyling in a loop.
            ignoreChange = true
            it.setText(newText)
            // Places the cursor just after '@' plus text. For a picked name, text ends in a space,
            // so the cursor lands after that space.
            it.setSelection(mentionRange.first + text.length + 1)
        }
    }

    private fun requestUsers(mention: String) {
        requestInProgress.set(true)
        request = getUsers(this, mention)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (ignoreChange) {
            ignoreChange = false
            return
        }
        // Any earlier request is cancelled before the range is evaluated again.
        request?.cancel()
        val range = getMentionRange()
        if (range == null) {
            requestInProgress.set(false)
            editingMention.set(false)
            clear()
        } else {
            // Skips the '@' so only the typed name is styled and sent.
            val mention = s.subSequence(range.first + 1, range.second).toString()
            colorMentionText(mention, range)
            if (isEnoughToRequest(range)) {
                editingMention.set(true)
                requestUsers(mention)
            } else
                editingMention.set(false)
        }
    }

    override fun onResponse(response: JSONArray) {
        set(response.toJSONList().map {
            Item(R.layout.item_mention_user,
                    Mention(it, this))
        })
        requestInProgress.set(false)
    }

    override fun onErrorResponse(error: VolleyError) {
        super.onErrorResponse(error)
        requestInProgress.set(false)
    }

    /**
     * Reads the clicked suggestion's nicename from the view's JSON tag.
     */
    override fun onClick(v: View) {
        setNiceName(v.jsonTag().optString("nicename"))
    }

    /**
     * A user has selected the name from the auto list
     */
    private fun setNiceName(niceName: String) {
        // Does nothing if the cursor is no longer inside an @word.
        getMentionRange()?.let {
            colorMentionText("$niceName ", it)
            editingMention.set(false)
        }
    }

    /**
     * Attach an [EditText] and [MentionLayoutBinding]
     */
    fun initialize(binding: MentionLayoutBinding, view: EditText? = this.editText) {
        // The default argument lets a constructor-supplied EditText be reused.
        view?.addTextChangedListener(this)
        this.editText = view
        this.binding = binding
        binding.mentions.adapter = this
        requestInProgress.addOnPropertyChangedCallback(progressListener)
        editingMention.addOnPropertyChangedCallback(editListener)
    }

    /**
     * Call when view is destroying.
     */
    fun detach() {
        clear()
        editText?.removeTextChangedListener(this)
        editText = null
        // Runs while binding and editListener are still attached, so the panel gets hidden before
        // both are dropped.
        editingMention.set(false)
        binding = null
        requestInProgress.removeOnPropertyChangedCallback(progressListener)
        editingMention.removeOnPropertyChangedCallback(editListener)
    }
}
