/*
 * Binds JSON records, URLs and flags from layouts onto views: Glide image loads, HTML-styled text,
 * visibility, margins, transition names, an expandable text block and a post button's enabled
 * state. Image adapters turn bare host paths into https URLs and wrap them with glideUrl, which
 * adds a bearer token header. Round avatars and asset fonts are kept in process-wide LruCaches,
 * and the user's own avatar in myProfilePhoto. Text adapters build HTML with asset_font tags,
 * convert it with fromHtml and then styleUrls, and scheme-style links such as group:, members: or
 * expand: are routed through the link listener. Expandable text keeps its collapse state inside
 * the bound JSONObject under "<key> state", written by prepareExpandData after the first layout
 * and read by showExpanded.
 */
package edu.garvodor.myfossils.util

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.textfield.TextInputLayout

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.getNavigationRoot
import edu.garvodor.myfossils.myProfile
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.group.GroupFragment
import edu.garvodor.myfossils.groups.GroupsAdapter
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.ui.dp
import edu.garvodor.myfossils.ui.dp2px
import edu.garvodor.myfossils.ui.hideIndicator
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.navigationHandler
import edu.garvodor.myfossils.ui.showIndicator

import java.text.SimpleDateFormat
import java.util.Date

import org.jsonmap.JSONObject

/**
 * Set by showMyAvatar each time its load completes, and set on the view at the start of every
 * later showMyAvatar bind so the avatar appears before the network load returns.
 */
var myProfilePhoto: Drawable? = null
/**
 * Circle-cropped avatars keyed by the https-normalized URL; without a sizeOf override the limit of
 * 20 counts entries, not bytes.
 */
val avatarCache = LruCache<String, Drawable>(20)
/**
 * Typefaces keyed by asset font name without extension, so each font file is read from assets at
 * most once while it stays among the 10 most recent.
 */
val FONT_CACHE = LruCache<String, Typeface>(10)
@BindingAdapter(
        "android:imageUrl",
        "android:hideIfImageUrlEmpty",
        "android:imagePath",
        "android:useMaxWidth",
        "android:skip",
        requireAll = false)
fun ImageView.setImageUrl(imageUrl: String?, hideIfImageUrlEmpty: Boolean?, imagePath: String?, useMaxWidth: Boolean?, skip: Boolean?) {
    if (skip == true) {
        return
    }
    if (imageUrl == null) {
        if (imagePath == null) {
            if (hideIfImageUrlEmpty == true) {
                visibility = View.GONE
            } else {
                setImageDrawable(null)
            }
        } else {
            // Visibility is set back explicitly because an earlier bind on the same view may have
            // set it to GONE.
            visibility = View.VISIBLE
            setImageBitmap(getThumbFile(imagePath))
        }
        return
    }
    val url = if(imageUrl.startsWith("http")) imageUrl else "https://$imageUrl"
    visibility = View.VISIBLE
    var options = RequestOptions().apply(RequestOptions().centerCrop())
    if (useMaxWidth == true) {
        // The single-argument override uses maxWidth for both the target width and the target
        // height.
        options = options.override(edu.garvodor.myfossils.ui.maxWidth())
    }
    Glide.with(this).load(glideUrl(url)).apply(options).into(this)
}
/**
 * Loads the record's "url" at up to maxWidth; when "url" is missing or not a string the view keeps
 * whatever it showed before.
 */
@BindingAdapter("android:imageData")
fun ImageView.loadImageFromData(data: JSONObject?) {
    if (data == null) {
        setImageBitmap(null)
        return
    }
    val url = getUrl(data["url"])
    if (url != null) {
        setImageBitmap(null)
        val options = RequestOptions().override(edu.garvodor.myfossils.ui.maxWidth())
        Glide.with(this).load(glideUrl(url)).apply(options).into(this)
    }
}
/**
 * Consumes the adapter's animate flag, so only the first bind after it is set animates: the
 * rotation starts at 180 degrees and turns another 180.
 */
@BindingAdapter("android:animateOnToggle")
fun ImageView.animateOnToggle(adapter: GroupsAdapter) {
    if(adapter.animate) {
        adapter.animate = false
        rotation = 180.0F
        animate().rotationBy(180.0F)
    }
}
/**
 * Prefers "thumb_url" and falls back to "url"; when neither is a string the view stays cleared.
 */
@BindingAdapter("android:thumbnailData")
fun ImageView.loadThumbnailImageFromData(data: JSONObject?) {
    if (data == null) {
        setImageBitmap(null)
        return
    }
    var url = getUrl(data["thumb_url"])
    setImageBitmap(null)
    if (url == null) {
        url = getUrl(data["url"]) ?: return
    }
    Glide.with(this)
            .load(glideUrl(url))
            .into(this)
}
fun getUrl(url: Any?): String? {
    return if (url is String) { if(url.startsWith("http")) url else "https://$url" } else null
}
/**
 * optString gives "" when "avatar" is absent, which lands in the else branch and clears even the
 * cached drawable set just above. The target replaces the view's image only if nothing was cached,
 * but it updates myProfilePhoto every time.
 */
@BindingAdapter("android:showMyAvatar")
fun ImageView.showMyAvatar(show: Boolean) {
    setImageDrawable(myProfilePhoto)
    var url = myProfile().optString("avatar")
    if(url.isNotEmpty() && !url.startsWith("http")) {
        url = "https://$url"
    }
    if (show && !TextUtils.isEmpty(url)) {
        val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                if (myProfilePhoto == null) {
                    this@showMyAvatar.setImageDrawable(resource)
                }
                myProfilePhoto = resource
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(this).load(glideUrl(url))
                .apply(RequestOptions.circleCropTransform())
                .into(target)
    } else {
        setImageDrawable(null)
    }
}
/**
 * Precedence is local file, then URL, then drawable source. A non-null roundImageSrc must be a
 * BitmapDrawable or the cast throws; it fades in from 0.2 alpha.
 */
@BindingAdapter("android:roundImageUrl", "android:roundImageSrc", "android:roundImageFile" , requireAll = false)
fun ImageView.setRoundImageUrl(
        roundImageUrl: String?,
        roundImageSrc: Any? = null,
        roundImageFile: String? = null) {
    if (roundImageFile != null) {
        val bitmap = decodeFile(roundImageFile)
        setImageDrawable(createAvatar(context, bitmap))
        return
    }
    if (roundImageUrl == null || TextUtils.isEmpty(roundImageUrl)) {
        if (roundImageSrc == null) {
            setImageBitmap(null)
        } else {
            val drawable = roundImageSrc as BitmapDrawable
            val roundedImage = RoundedBitmapDrawableFactory.create(context.resources, drawable.bitmap)
            setImageDrawable(roundedImage)
            alpha = 0.2f
            animate().alpha(1f)
        }
    } else {
        var url = roundImageUrl
        if (!url.startsWith("http")) {
            url = "https://$url"
        }
        // The tag records which URL this view currently wants, so a slower load started by an
        // earlier bind on a recycled view is cached but not shown (checked in onResourceReady).
        tag = url
        val drawable = avatarCache[url]
        if(drawable != null) {
            setImageDrawable(drawable)
            return
        }
        setImageDrawable(null)
        val loadUrl = url
        val target: CustomTarget<Drawable> = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Cached even when the view has moved on, so the next bind of this URL is served
                // from the cache.
                avatarCache.put(loadUrl, resource)
                if(this@setRoundImageUrl.tag == loadUrl) {
                    this@setRoundImageUrl.setImageDrawable(resource)
                }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        Glide.with(this).load(glideUrl(url))
                .apply(RequestOptions.circleCropTransform())
                .into(target)
    }
}
/**
 * The token is read once, when the headers are built, so each call captures the token value at
 * that moment.
 */
fun glideUrl(url: String): GlideUrl {
    return GlideUrl(url, LazyHeaders.Builder()
            .addHeader("Authorization", "Bearer $token")
            .build())
}
@BindingAdapter("android:hideIfEmpty")
fun View.hideIfValueIsEmpty(value: String?) {
    visibility = if (TextUtils.isEmpty(value)) View.GONE else View.VISIBLE
}
/**
 * A null value hides the view the same way as zero.
 */
@BindingAdapter("android:hideIfZero")
fun View.hideIfValueIsZero(value: Int?) {
    visibility = if (value == null || value == 0) View.GONE else View.VISIBLE
}
/**
 * time is in seconds. Multiplying by a Long makes the product Long, so 60 becomes 60000 ms without
 * Int overflow. A format such as "Posted %s" wraps the relative text.
 */
@BindingAdapter("android:timeAgo", "android:timeAgoFormat", requireAll = false)
fun TextView.setTimeAgo(time: Int, format: String?) {
    var timeAgo = DateUtils.getRelativeTimeSpanString(time * 1000.toLong())
    text = if (format == null) timeAgo else String.format(format, timeAgo)
}
/**
 * Shows a one-based, underlined index: 0 is shown as "1".
 */
@BindingAdapter("android:photoNumber")
fun TextView.showPhotoNumber(number: Int) {
    text = fromHtml("<u>${number + 1}</u>")
}
/**
 * getString makes author_nicename required. The label is shown only when group_name is non-empty,
 * and its link uses the "group:<group_id>" scheme.
 */
@BindingAdapter("android:uploadData")
fun TextView.uploadLabel(data: JSONObject) {
    val author = data.getString("author_nicename")
    val groupName = data.optString("group_name")
    val groupId = data.opt("group_id")
    val current = data.optInt("current_photo", 0)
    var hasGroup = false
    var message = "<font><asset_font typeface='SourceSansPro-SemiBold'>$author</asset_font></font> uploaded"
    if (groupName.isNotEmpty()) {
        message += " to the group <font><asset_font typeface='SourceSansPro-SemiBold'><a href='group:$groupId'>${groupName}</a></asset_font></font>"
        hasGroup = true
    }
    if (hasGroup) {
        visibility = View.VISIBLE
        text = (fromHtml(message) as Spannable).styleUrls()
    } else {
        visibility = View.GONE
    }
}
@BindingAdapter("android:uploadComment")
fun TextView.uploadComment(data: JSONObject) {
    val current = data.optInt("current_photo", 0)
    // For current_photo 2 the path is "images[2].content"; a missing comment hides the view.
    val comment = data.searchString("images[$current].content")
    if (TextUtils.isEmpty(comment)) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = (fromHtml("\"$comment\"") as Spannable).styleUrls()
    }
}
@BindingAdapter("android:assetFont")
fun TextView.setFont(font: String) {
    typeface = getFont(context, font)
}
@BindingAdapter("android:assetFont")
fun TextInputLayout.setFont(font: String) {
    typeface = getFont(context, font)
}
/**
 * Resolves "fonts/<name>.ttf" under assets, so "SourceSansPro-SemiBold" reads
 * fonts/SourceSansPro-SemiBold.ttf. createFromAsset throws if the file is absent.
 */
fun getFont(context: Context, font: String): Typeface {
    var typeface = FONT_CACHE[font]
    if (typeface == null) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/$font.ttf")
        FONT_CACHE.put(font, typeface)
    }
    return typeface
}
/**
 * Unlike uploadLabel, the group phrase is always included, even when group_name is empty.
 */
@BindingAdapter("android:commentData")
fun TextView.commentLabel(data: JSONObject) {
    val author = data.getString("author_nicename")
    val groupName = data.optString("group_name")
    val str = "<font color='#ffffff'><asset_font typeface='SourceSansPro-SemiBold' >@$author</asset_font></font> posted an update to the group <font><asset_font typeface='SourceSansPro-SemiBold'><a href='group:${data.opt("group_id")}'>${groupName}</a></asset_font></font>"
    text = (fromHtml(str) as Spannable).styleUrls()
}
@BindingAdapter("android:htmlText")
fun TextView.htmlText(value: String?) {
    // A null value leaves the current text in place.
    val html = value ?: return
    text = (fromHtml(html) as Spannable).styleUrls()
}
@BindingAdapter("android:setLinkListener")
fun TextView.setLinkListener(attachListener: Boolean) {
    // Passing false does nothing; it does not remove a listener attached earlier.
    if (attachListener) {
        LinkMovementMethod.setLinkListener(this, context.navigationHandler())
    }
}
@BindingAdapter("android:fossilCommentData")
fun TextView.setFossilCommentData(data: JSONObject) {
    val author = data.getString("author_nicename")
    val content = data.getString("content")
    val html = "<font><asset_font typeface='SourceSansPro-SemiBold'>$author</asset_font></font> $content"
    text = (fromHtml(html) as Spannable).styleUrls()
}
@BindingAdapter("android:groupInfo")
fun TextView.setGroupInfo(data: JSONObject) {
    // RGB part only, zero padded, so the html color attribute stays valid
    val accent = "%06x".format(ContextCompat.getColor(context, R.color.colorAccent) and 0xFFFFFF)
    // The accent colour is masked to RGB, so 0xFFFF5722 gives "ff5722". The member count links
    // with the "members:<id>" scheme, and id, member_count, city and state are all required.
    text = (fromHtml("<font color='#${accent}'><asset_font typeface='SourceSansPro-SemiBold'><a href='members:${data.getInt("id")}'>Members: ${data.getInt("member_count")}</a></asset_font></font>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;City: ${data.getString("city")}&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;State: ${data.getString("state")}") as Spannable).styleUrls()
}
@BindingAdapter("android:notificationData")
fun TextView.setNotificationInfo(data: JSONObject) {
    val accent = "%06x".format(ContextCompat.getColor(context, R.color.colorAccent) and 0xFFFFFF)
    // Not passed through styleUrls, so no link styling is applied here.
    text = fromHtml("<font><asset_font typeface='SourceSansPro-SemiBold'>${data.getString("source_nicename")}</asset_font></font>${data.getString("source_action")}<font color='#${accent}'><asset_font typeface='SourceSansPro-SemiBold'>${data.getString("source_group")}</asset_font><font>")
}
/**
 * Falls back to the "name" lookup when user_display_name is missing; that lookup must give a
 * String or null, or the cast throws.
 */
@BindingAdapter("android:myProfileName")
fun TextView.setMyProfileName(data: JSONObject) {
    text = fromHtml(data.searchString("user_display_name", data.search("name") as String?))
}
/**
 * Seconds are multiplied as Long, then formatted in the default locale and time zone as year,
 * month and day separated by " - ".
 */
fun timestampToDate(timestamp: Int): String {
    val simple = SimpleDateFormat("yyyy - MM - dd")
    return simple.format(Date(timestamp * 1000L)).toString()
}
/**
 * A null input gives an empty string rather than throwing.
 */
fun fromHtml(text: String?): CharSequence {
    if (text == null) return ""
    return Html.fromHtml(text)
}
/**
 * Visible only when the record's author_id equals the profile id by equals and the type is
 * dwc_specimen_created; showIfDeleteAllowed covers the same owner for every other type.
 */
@BindingAdapter("android:showIfEditAllowed")
fun View.showIfEditAllowed(data: JSONObject) {
    visibility = if (data["author_id"] == myProfile()["id"] && data["type"] == "dwc_specimen_created") View.VISIBLE else View.GONE
}
@BindingAdapter("android:showProgress")
fun View.showProgress(showProgress: Boolean) {
    if(showProgress) {
        visibility = View.VISIBLE
        showIndicator()
    } else {
        visibility = View.GONE
        hideIndicator()
    }
}
@BindingAdapter("android:showIfDeleteAllowed")
fun View.showIfDeleteAllowed(data: JSONObject) {
    visibility = if (data["author_id"] == myProfile()["id"] && data["type"] != "dwc_specimen_created") View.VISIBLE else View.GONE
}
@BindingAdapter("android:showIfNotOwned")
fun View.showIfNotOwned(data: JSONObject) {
    visibility = if (data["author_id"] == myProfile()["id"]) View.GONE else View.VISIBLE
}
/**
 * Requires the EditText's parent to be a ViewGroup holding R.id.camera and R.id.post and placed
 * directly in a RecyclerView, with a GroupFragment as the EditText's tag; any other layout makes
 * the casts throw. The height argument is used as pixels.
 */
@BindingAdapter("android:expandOnFocus")
fun EditText.expandOnFocus(height: Float) {
    onFocusChangeListener = object : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            val field = this@expandOnFocus.parent as ViewGroup
            val camera = field.findViewById<View>(R.id.camera)
            val post = field.findViewById<View>(R.id.post)
            val recycler = field.parent as RecyclerView
            val fragment = this@expandOnFocus.tag as GroupFragment
            if(hasFocus) {
                fragment.attachMentionAdapter(this@expandOnFocus)
                // Scrolls by the field's top offset, which brings the field to the top of the
                // list.
                recycler.smoothScrollBy(0, field.top)
                // Expansion happens only while the camera button is still hidden; the 350 ms delay
                // lets the scroll run first.
                if(camera.visibility == View.GONE) {
                    this@expandOnFocus.postDelayed( object: Runnable {
                        override fun run() {
                            this@expandOnFocus.layoutParams.height = height.toInt()
                            camera.visibility = View.VISIBLE
                            post.visibility = View.VISIBLE
                        }
                    }, 350)
                }
            } else {
                // On blur the mention adapter is detached and the keyboard closed, but the field
                // keeps its expanded height.
                fragment.detachMentionAdapter()
                this@expandOnFocus.hideKeyboard()
            }
        }
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            val field = this@expandOnFocus.parent as ViewGroup
            val recycler = field.parent as RecyclerView
            // Before each edit, the field is scrolled back up only if it sits more than 20 dp
            // below the list's top.
            if (field.top > 20.dp()) {
                recycler.smoothScrollBy(0, field.top)
            }
        }
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    })
}
@BindingAdapter("android:consentText")
fun TextView.setConsentText(data: JSONObject) {
    // Fills the two placeholders of R.string.edit_consent with a "consent:none" link and a contact
    // paragraph holding mailto links.
    val message = context.getString(R.string.edit_consent,
            "<font><asset_font typeface='SourceSansPro-SemiBold'><a href='consent:none'>here</a></asset_font></font>",
            "<br><br>For technical support please contact <font><asset_font typeface='SourceSansPro-SemiBold'><a href='mailto:helpdesk@vendor.example'>helpdesk@vendor.example</a></asset_font></font>.<br>For all other myFOSSIL related inquiries please contact <font><asset_font typeface='SourceSansPro-SemiBold'><a href='mailto:inquiries@museum.example'>inquiries@museum.example</a></asset_font></font>.<br>")
    text = (fromHtml(message) as Spannable).styleUrls()
    // The bound record is stored as the view's tag.
    tag = data
}
/**
 * Both attributes are required by default. Values are in dp and converted with dp2px, and layout
 * params that are not MarginLayoutParams are left untouched.
 */
@BindingAdapter("android:dynamicMarginTop", "android:dynamicMarginBottom")
fun View.setDynamicMargin(marginTop: Int?, marginBottom: Int?) {
    val params = layoutParams
    if(params != null && params is ViewGroup.MarginLayoutParams) {
        if(marginTop != null) params.topMargin = dp2px(marginTop).toInt()
        if(marginBottom != null) params.bottomMargin = dp2px(marginBottom).toInt()
    }
}
@BindingAdapter( "android:transitionItem", "android:transitionData", requireAll = false)
fun View.setTransitionItem(transition: String, data: JSONObject?) {
    // For transition "photo" and a record whose id is 42, the name is "photo_42".
    ViewCompat.setTransitionName(this, if(data != null) transition + "_" + data.originalId() else transition)
}
/**
 * Changes the record: on first call it copies "id" into "original_id", so later reads keep
 * returning that value even if "id" changes. When neither key is present, -1 is stored and
 * returned.
 */
fun JSONObject.originalId(): Int {
    var id = optInt("original_id", -1)
    if(id == -1) {
        id = optInt("id", -1)
        put("original_id", id)
    }
    return id
}
fun JSONObject.setOriginalId(id: Int) {
    // Writes only positive ids, and only while the original_id lookup yields null, so an existing
    // value is never replaced here.
    if(id > 0 && this["original_id"] == null) put("original_id", id)
}
/**
 * On the first bind the full text is shown, and after layout prepareExpandData measures it. Once
 * "<key> state" exists, the stored state is rendered directly. This relies on the layout's own
 * line limit and ellipsizing to produce the ellipsis on the third line.
 */
@BindingAdapter("android:makeExpandable", "android:expandableKey")
fun TextView.setExpandable(data: JSONObject, key: String) {
    val value = data.optString(key, null)?.trim() ?: return
    if(data.optJSONObject("$key state") == null) {
        text = value
        OneShotPreDrawListener.add(this, Runnable {
            prepareExpandData(data, key)
        })
    } else {
        showExpanded(data, key)
    }
}
/**
 * In the collapsed state the text is cut to collapsed_length characters, followed by an
 * "expand:<key>" link. In the expanded state the full text is followed by a "collapse:<key>" link.
 * The cut is made by characters, so maxLines is lifted in both states.
 */
fun TextView.showExpanded(data: JSONObject, key: String) {
    val value = data.optString(key, null)?.trim() ?: return
    val state = (data["$key state"] as JSONObject?) ?: return
    val collapsedLength = state.optInt("collapsed_length")
    val isCollapsed = state.optBoolean("isCollapsed")
    val spannable = if(isCollapsed) {
        // collapsed_length must not exceed the trimmed value's length, or subSequence throws.
        val partial = SpannableStringBuilder(value.subSequence(0, collapsedLength))
                .append(fromHtml("... <font><asset_font typeface='SourceSansPro-SemiBold'><a href='expand:$key'>Read More</a></asset_font></font>"))
        SpannableString.valueOf(partial).styleUrls()
    } else {
        SpannableStringBuilder(value)
                .append(fromHtml("&nbsp;&nbsp;<font><asset_font typeface='SourceSansPro-SemiBold'><a href='collapse:$key'>Close</a></asset_font></font>")).styleUrls()
    }
    setLinkListener(true)
    text = spannable
    maxLines = Integer.MAX_VALUE
}
fun TextView.prepareExpandData(data: JSONObject, key: String) {
    val layout = this.layout ?: return
    // Does nothing before the first layout, with fewer than three lines, or when the third line is
    // not ellipsized; in those cases no state is stored, so the next bind measures again.
    if(layout.lineCount < 3 || layout.getEllipsisStart(2) <= 0) return
    setLinkListener(true)
    // cut where the third line gets ellipsized, leaving room for the "Read More" link
    var collapsedLength = layout.getEllipsisStart(2) + layout.getLineEnd(1)
    // Example: the second line ends at 80 and the ellipsis starts 30 characters into the third
    // line, giving 110, and then 95 after the trim. A value of 40 or less is kept whole.
    if(collapsedLength > 40) collapsedLength -= 15
    data["$key state"] = JSONObject("collapsed_length", collapsedLength, "isCollapsed", true)
    showExpanded(data, key)
}
@BindingAdapter("android:activateWhenPostReady")
fun CheckableProgressButton.activateWhenPostReady(activate: Boolean) {
    // The tag remembers the last value so listeners are attached only when the bound value
    // changes; each change adds another text watcher.
    if(tag == activate) return
    tag = activate
    val navigationRoot = getNavigationRoot(this)
    // The editText must exist in the navigation root or the !! throws; the group spinner may be
    // absent.
    val editText: EditText? = navigationRoot.findViewById(R.id.editText)
    val spinner: Spinner? = navigationRoot.findViewById(R.id.group)
    editText!!.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            this@activateWhenPostReady.activateWhenPostReady(editText, spinner)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
    spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {
            this@activateWhenPostReady.activateWhenPostReady(editText, spinner)
        }
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            this@activateWhenPostReady.activateWhenPostReady(editText, spinner)
        }
    }
}
fun CheckableProgressButton.activateWhenPostReady(editText: EditText, spinner: Spinner?) {
    // Spinner position 0 counts as no choice; without a spinner only the text is checked. The
    // button is enabled only when the text is non-empty and this check passes, and updateState is
    // then called.
    val hasSpinner = spinner == null || spinner.selectedItemPosition > 0
    val hasText = !TextUtils.isEmpty(editText.text)
    isEnabled = hasSpinner && hasText
    updateState()
}
