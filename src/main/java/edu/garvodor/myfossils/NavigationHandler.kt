/*
 * Turns taps on feed, group, profile and editing screens into screen changes or server requests.
 * Each handler reads its item data from the JSONObject stored as the tag of the enclosing
 * navigation root view. For navigation, a handler finds that root with getNavigationRoot and
 * builds a fragment from the data. It then either sets an explode exit transition on the current
 * explodable child fragment or clears it, gathers shared views by id, and passes everything to
 * BaseActivity.showNextFragment. The skipUpdate flag and a true view tag are shared between
 * linkClicked and the text click handlers, so a tapped link suppresses the item's own click once.
 * Network actions run through ApiListener callbacks, which restore button or shake animations and
 * broadcast the returned JSON so other screens refresh.
 */
package edu.garvodor.myfossils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.TextUtils
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.transition.Explode
import androidx.transition.Transition

import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.api.addActivity
import edu.garvodor.myfossils.api.deleteComment
import edu.garvodor.myfossils.api.deleteNotification
import edu.garvodor.myfossils.api.follow
import edu.garvodor.myfossils.api.toggleLikeRequest
import edu.garvodor.myfossils.api.unfollow
import edu.garvodor.myfossils.api.updateActivity
import edu.garvodor.myfossils.dialogs.DeleteActivityDialogFragment
import edu.garvodor.myfossils.dialogs.FlagUserDialogFragment
import edu.garvodor.myfossils.fossil.ActivityUpdateFragment
import edu.garvodor.myfossils.fossil.EditActivity
import edu.garvodor.myfossils.fossil.saveLastData
import edu.garvodor.myfossils.group.GroupFragment
import edu.garvodor.myfossils.group.create.CreateGroupFragment
import edu.garvodor.myfossils.groups.GroupGalleryFragment
import edu.garvodor.myfossils.groups.GroupMembersFragment
import edu.garvodor.myfossils.groups.notifyGroupChanged
import edu.garvodor.myfossils.post.PhotoActivity
import edu.garvodor.myfossils.post.PostActivity
import edu.garvodor.myfossils.profile.ProfileFragment
import edu.garvodor.myfossils.ui.CheckableProgressButton
import edu.garvodor.myfossils.ui.hideKeyboard
import edu.garvodor.myfossils.ui.jsonTag
import edu.garvodor.myfossils.ui.withData
import edu.garvodor.myfossils.util.BaseActivity
import edu.garvodor.myfossils.util.Explodable
import edu.garvodor.myfossils.util.LinkMovementMethod
import edu.garvodor.myfossils.util.ShareHelper
import edu.garvodor.myfossils.util.broadcastActivityAdded
import edu.garvodor.myfossils.util.broadcastActivityUpdate
import edu.garvodor.myfossils.util.showExpanded
import edu.garvodor.myfossils.zoom.ZoomFragment

import java.io.File

import org.jsonmap.JSONObject
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

/**
 * Every screen change goes through the wrapped activity. As a LinkMovementMethod link listener, it
 * also receives taps on links inside text views through linkClicked.
 */
class NavigationHandler(val activity: BaseActivity) : LinkMovementMethod.LinkListener {

    /**
     * Set when a link inside an item has already handled the tap. The next showActivityUpdate or
     * showFossilFromTextView call is then skipped once, so the item's own click does not open a
     * second screen.
     */
    var skipUpdate: Boolean = false

    override fun linkClicked(view: TextView, url: String) {
        val root = getNavigationRoot(view)
        val (type, tag) = url.split(":")
        when (type) {
            "group" -> {
                // The tag must be a whole number here, because toInt throws on any other text.
                val fragment = GroupFragment().withData("id", tag.toInt())
                // Both the flag and the true tag on the text view tell the text's own click
                // handler, which fires after this, to do nothing once.
                skipUpdate = true
                // Any explode transition left on the current fragment is removed, so this
                // navigation slides instead.
                clearTransition()
                activity.showNextFragment(fragment, withSlide = true)
                view.tag = true
            }
            "https", "http" -> {
                showUrl(url)
            }
            "profile" -> {
                val fragment = ProfileFragment()
                activity.showNextFragment(fragment, withSlide = false)
            }
            "members" -> {
                // The item root's tag must be the group JSONObject, because the members screen is
                // built from it.
                val group = root.tag as JSONObject
                clearTransition()
                val fragment = GroupMembersFragment().withData(group)
                activity.showNextFragment(fragment, withSlide = true)
            }
            "consent" -> {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.myfossil.org/description-and-informed-consent/")
                    )
                )
            }

            "mailto" -> {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                activity.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Send Email"
                    )
                )
            }
            "expand", "collapse" -> {
                // The text view's tag holds the item data, and the link tag names a section. For
                // example, tag "content" flips data["content state"].isCollapsed. A missing flag
                // reads as false, so the first tap sets it to true. showExpanded then redraws the
                // text from the updated data.
                val data = view.tag as JSONObject
                val state = data.getJSONObject("$tag state")
                state["isCollapsed"] = !state.optBoolean("isCollapsed")
                view.showExpanded(data, tag)
            }
            else -> {
                // error throws an IllegalStateException, so an unknown link type stops here
                // instead of being ignored.
                error("Unsupported link clicked: $url")
            }
        }
    }

    /**
     * Member profile links open inside the app, and every other url goes to the system viewer
     * through ACTION_VIEW.
     */
    fun showUrl(url: String) {
        if (showMember(url)) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showMember(url: String): Boolean {
        "/members/(\\d*?)/".toRegex().find(url)?.let {
            // Set before navigating, so the item click that follows the link tap is skipped.
            skipUpdate = true
            val userId = it.groups[1]!!.value.toInt()
            // The cached user list is searched so the profile can start with the full user JSON.
            // If the cache is empty, or no entry has this id, only user_id is passed.
            val users = UserRepo.users.value?.toJSONList()
            if (users.isNullOrEmpty()) {
                val fragment = ProfileFragment().withData("user_id", userId)
                activity.showNextFragment(fragment, withSlide = true)
                return true
            }
            for (user in users) {
                // Equality is checked on the stored value, so the entry matches only when its "id"
                // equals the parsed Int.
                if (user["id"] == userId) {
                    val fragment = ProfileFragment().withData(user)
                    clearTransition()
                    activity.showNextFragment(fragment, withSlide = true)
                    return true
                }
            }
            val fragment = ProfileFragment().withData("user_id", userId)
            activity.showNextFragment(fragment, withSlide = true)
            return true
        }
        return false
    }

    /**
     * Unlike the string overload, this always leaves the app: the url is the view tag's text and
     * is not checked for member links.
     */
    fun showUrl(v: View) {
        val url = v.tag.toString()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens EditActivity with the item JSON as a string extra, using a scene transition built from
     * the item's shared views.
     */
    fun editActivity(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val intent = Intent(activity, EditActivity::class.java)
        val data = getNavigationRoot(v).tag as JSONObject
        intent.putExtra("fossil_data", data.toString())
        val options: ActivityOptionsCompat = prepareTransitionItems(activity, v, data)
        activity.startActivity(intent, options.toBundle())

        // When this runs inside PostActivity, that screen reports RESULT_OK and finishes, so the
        // editor replaces it.
        if (activity is PostActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    fun createGroup(v: View) {
        val fragment = CreateGroupFragment()
        activity.showNextFragment(fragment, withSlide = true)
    }

    /**
     * Asks for confirmation in a dialog that receives only the activity id, and the dialog is
     * shown under the tag "delete".
     */
    fun deleteActivity(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val data = getNavigationRoot(v).tag as JSONObject
        DeleteActivityDialogFragment.newInstance(data.getInt("id"))
            .show(activity.supportFragmentManager, "delete")
    }

    /**
     * Unlike most handlers, the group JSON comes from the tapped view's own tag, not from the
     * navigation root.
     */
    fun showGroup(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val group = v.tag as JSONObject
        this.showGroupInternal(group, v)
    }

    /**
     * The tapped view's tag is the user JSON, and it is handed to the profile unchanged along with
     * the shared views.
     */
    fun showUserProfile(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val user = v.tag as JSONObject
        val transitionItems = prepareSharedViews(v, user)
        val fragment = ProfileFragment().withData(user)
        activity.showNextFragment(fragment, transitionItems)
    }

    fun showUserProfileFromFeed(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        // When the account tab is already selected, going back is treated as reaching the profile.
        if (activity is HomeActivity && activity.lastSelected == R.id.nav_account) {
            activity.onBackPressed()
            return
        }

        // Go back instead if the previous entry of a nav fragment's back stack is a profile
        for (fragment in activity.supportFragmentManager.fragments) {
            val previousName = if (fragment is NavFragment) {
                val childManager = fragment.childFragmentManager
                if (childManager.backStackEntryCount > 1) {
                    childManager.getBackStackEntryAt(childManager.backStackEntryCount - 2).name
                } else null
            } else null

            if (previousName == "ProfileFragment") {
                activity.onBackPressed()
                return
            }
        }

        // The activity's own back stack is checked the same way, so a profile just below the top
        // is reached with back instead of a second copy.
        val manager = activity.supportFragmentManager
        val name =
            if (manager.backStackEntryCount > 1) activity.supportFragmentManager.getBackStackEntryAt(
                manager.backStackEntryCount - 2
            ).name
            else null

        if (name == "ProfileFragment") {
            activity.onBackPressed()
            return
        }

        // This local shadows the activity property, which is why the final call uses
        // this.activity.
        val activity = v.tag as JSONObject
        // This must run before the JSON is built, because prepareSharedViews writes
        // arg_update_time and arg_fossil_name into this same object from the on-screen text.
        val transitionItems = prepareSharedViews(v, activity)
        // The constructor takes alternating keys and values, mapping the item's author fields onto
        // the names the profile reads.
        val json = JSONObject(
            "name", activity["author_name"],
            "nicename", activity["author_nicename"],
            "avatar", activity["author_avatar"],
            "author_id", activity["author_id"],
            "id", activity["id"],
            "arg_fossil_name", activity["arg_fossil_name"],
            "arg_update_time", activity["arg_update_time"]
        )
        val fragment = ProfileFragment().withData(json)
        this.activity.showNextFragment(fragment, transitionItems)
    }

    fun showUserProfileFromFilter(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val user = v.tag as JSONObject
        val transitionItems = prepareSharedViews(v, user)

        val fragment = ProfileFragment().withData(user)
        // Same as showUserProfile, except that the third argument passed to showNextFragment is
        // true.
        activity.showNextFragment(fragment, transitionItems, true)
    }

    private fun showGroupInternal(group: JSONObject, v: View) {
        // With only a view argument, this call resolves to the private group-card overload, not to
        // the vararg one.
        val transitionItems = prepareFragmentTransitionItems(v)
        val fragment = GroupFragment().withData(group)
        activity.showNextFragment(fragment, transitionItems)
    }

    fun showFossilFromTextView(v: View) {
        // Set by linkClicked (the mark for a group link, skipUpdate for a member link). A link
        // inside this text was tapped, so consume both and skip this click.
        if (v.tag == true || skipUpdate) {
            if (v.tag == true) v.tag = false
            skipUpdate = false
            return
        }
        // The item data is on the navigation root, not on the text view that was tapped.
        val root = getNavigationRoot(v)
        this.showFossilInternal(root)
    }

    fun showFossil(v: View) {
        this.showFossilInternal(v)
    }

    fun showComments(v: View) {
        this.showFossilInternal(v, false, true)
    }

    /**
     * Shared by showFossil, showComments and addComment, which differ only in the two flags passed
     * in the fragment arguments.
     */
    private fun showFossilInternal(
        v: View,
        fromComment: Boolean = false,
        scrollToComments: Boolean = false
    ) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val root = getNavigationRoot(v)
        val json = root.tag as JSONObject
        val fragment = ActivityUpdateFragment()
        fragment.arguments = bundleOf(
            "fossil_data" to json.toString(),
            "fade_header" to json.optBoolean("fade_header"),
            "is_fossil" to (json["type"] != "activity_update"),
            "from_comment" to fromComment,
            "scroll_to_comments" to scrollToComments
        )
        // The explode is centred on the tapped item and excludes it, so the other rows fly outward
        // while the item stays for the shared-element move.
        setExplodeTransition(root, root)
        val transitionItems = prepareSharedViews(v, json)
        activity.showNextFragment(fragment, transitionItems)
    }

    /**
     * Does nothing when getExplodeFragment finds no fragment that wants to explode.
     */
    private fun setExplodeTransition(v: View, root: View) {
        val fragment = getExplodeFragment()
        fragment?.let {
            val viewRect = Rect()
            // The epicenter is captured now, in window coordinates, so the transition uses the
            // item's position at the moment of the tap.
            v.getGlobalVisibleRect(viewRect)
            val transition = Explode().setDuration(
                300
            )
            val decor = root.rootView
            val bottomBar: View? = decor.findViewById(R.id.bottom_navigation)
            val commentBar: View? = decor.findViewById(R.id.comment_bar)
            // The bottom navigation and comment bar are excluded so they stay in place during the
            // explode.
            if (bottomBar != null) transition.excludeTarget(bottomBar, true)
            if (commentBar != null) transition.excludeTarget(commentBar, true)
            transition.epicenterCallback = object : Transition.EpicenterCallback() {
                override fun onGetEpicenter(transition: Transition): Rect {
                    return viewRect
                }
            }
            // Without propagation every exploding view starts together, instead of being delayed
            // by its distance from the epicenter.
            transition.setPropagation(null)
            transition.excludeTarget(root, true)
            // The same transition serves exit and return, so coming back reverses the explode.
            it.exitTransition = transition
            it.returnTransition = transition
        }
    }

    /**
     * Called before slide navigations, so an explode set by an earlier item tap does not run on
     * the current fragment.
     */
    fun clearTransition() {
        val fragment = getExplodeFragment()
        fragment?.let {
            it.exitTransition = null
            it.returnTransition = null
        }
    }

    /**
     * Searches only the child fragments of NavFragment instances and returns the first Explodable
     * that reports shouldExplode, or null.
     */
    private fun getExplodeFragment(): Fragment? {
        for (fragment in activity.supportFragmentManager.fragments) {
            if (fragment is NavFragment) {
                for (child in fragment.childFragmentManager.fragments) {
                    if (child is Explodable && child.shouldExplode()) {
                        return child
                    }
                }
            }
        }
        return null
    }

    fun showActivityUpdateFromText(v: View) {
        // A group link marks the view and sets skipUpdate; both are consumed with this click.
        if (v.tag == true) {
            v.tag = false
            skipUpdate = false
            return
        }
        // A set skipUpdate is handled inside showActivityUpdate, which clears it.
        showActivityUpdate(getNavigationRoot(v))
    }

    fun showActivityUpdate(v: View) {
        // Consumes a pending skip from a link tap, so this click opens nothing.
        if (skipUpdate) {
            skipUpdate = false
            return
        }
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val root = getNavigationRoot(v)
        val json = root.tag as JSONObject
        val fragment = ActivityUpdateFragment()
        setExplodeTransition(root, root)
        // Unlike showFossilInternal, is_fossil is always false here, whatever the item's type.
        fragment.arguments = bundleOf(
            "fossil_data" to json.toString(),
            "is_fossil" to false
        )
        val transitionItems = prepareSharedViews(v, json)
        activity.showNextFragment(fragment, transitionItems)
    }

    fun toggleLikeAnimated(v: View) {
        // Clicks stay disabled and the view keeps shaking until a response arrives.
        // finishShakeAnimation then re-enables the view.
        v.isClickable = false
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        shakeView(v)
        val selected = v.findViewById<ImageView>(R.id.like_selected)
        val unselected = v.findViewById<ImageView>(R.id.like_unselected)
        // Cleared first so that a response from an earlier toggle cannot be broadcast by this
        // run's reveal callback.
        selected.tag = null
        val activity = getNavigationRoot(v).tag as JSONObject
        // The like state before the toggle. It is sent with the request and also chooses which way
        // the reveal runs.
        val isLiked = activity.getBoolean("is_liked")
        val prelollipop = SDK_INT < Build.VERSION_CODES.LOLLIPOP
        toggleLikeRequest(object : ApiListener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                selected.tag = response
                finishShakeAnimation(v)
                // Before Lollipop there is no circular reveal, so the response is broadcast right
                // away.
                if (prelollipop) {
                    broadcastActivityUpdate(response)
                } else if (SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    revealLike(selected, isLiked, unselected)
                }
            }

            override fun onErrorResponse(error: VolleyError) {
                // On failure nothing is broadcast and no reveal runs, so the icons keep their
                // previous state.
                selected.tag = null
                finishShakeAnimation(v)
            }
        }, activity.getInt("id"), isLiked)
    }

    private fun revealLike(v: View, isLiked: Boolean, unselected: ImageView) {
        // A circular reveal cannot start on a detached view. The item may have been recycled or
        // left the screen while the request was pending, so the response is broadcast at once.
        if (!v.isAttachedToWindow) {
            broadcastActivityUpdate(v.tag as JSONObject)
            return
        }
        v.visibility = View.VISIBLE
        // When liking, the radius grows from 0 to the icon width, revealing the selected icon.
        // When unliking, it shrinks from the width to 0. For a 48 px icon, the reveal runs between
        // 0 and 48 around the centre point (24, 24).
        val startRadius = if (isLiked) v.width.toFloat() else 0f
        val endRadius = if (isLiked) 0f else v.width.toFloat()
        val duration = 250L
        val animator = ViewAnimationUtils
            .createCircularReveal(
                v,
                v.width / 2,
                v.height / 2,
                startRadius,
                endRadius
            ).apply { this.duration = 1000L }
            .apply {
                // The later value, 250 ms, is the duration in effect when the animator starts.
                this.duration = duration
                doOnEnd {
                    // The response stored in the tag by toggleLikeAnimated is broadcast only after
                    // the animation ends. A null tag skips the broadcast.
                    val json = v.tag
                    if (isLiked) v.visibility = View.GONE
                    if (json is JSONObject) broadcastActivityUpdate(json)
                    if (!isLiked) unselected.visibility = View.GONE
                }
            }
        // When unliking, the unselected icon is shown underneath first, so it is visible as the
        // selected one shrinks away.
        if (isLiked) unselected.visibility = View.VISIBLE
        animator.start()
    }

    private fun shakeView(v: View) {
        // The wobble pivots on the view's centre and keeps repeating until finishShakeAnimation
        // clears it.
        val animation = RotateAnimation(v.width / 2, v.height / 2)
        v.startAnimation(animation)
    }

    fun addComment(v: View) {
        showFossilInternal(v, true)
    }

    fun focusComment(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // Focus is requested only when the current screen has a comment field, but the soft
        // keyboard is toggled in every case.
        activity.findViewById<EditText>(R.id.commentEdit)?.let {
            it.requestFocus()
        }
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    /**
     * An activity update is shared as its text plus a link. Any other item downloads its first
     * image and shares it together with the text.
     */
    fun share(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        val root = getNavigationRoot(v)
        val activity = root.tag as JSONObject
        if (activity["type"] == "activity_update") {
            val string =
                "${activity["content"]}\nhttps://www.myfossil.org/members/${activity["author_nicename"]}/activity/${activity["id"]}"
            ShareHelper.startShare(this.activity, string)
            return
        }

        val string = "${activity.searchString("images[0].content", "")}\nhttps://www.myfossil.org/members/${activity["author_nicename"]}/activity/${activity["id"]}"
        val uri = activity.searchString("images[0].url")
        // Glide's downloadOnly produces a cached File, and preload starts the download at 500 by
        // 500 without a view target.
        Glide.with(MyFossilApp.getInstance()).downloadOnly()
            .load(uri)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // If the image cannot be loaded, the text is still shared on its own.
                    ShareHelper.startShare(this@NavigationHandler.activity, string)
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val shareHelper = ShareHelper(string) { text, file ->
                        ShareHelper.startShare(this@NavigationHandler.activity, text, file)
                    }
                    shareHelper.execute(resource)
                    // Returning true tells Glide the resource was handled here, and ShareHelper
                    // passes the text and file on to startShare.
                    return true
                }
            }).preload(500, 500)
    }

    fun deleteComment(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val root = getNavigationRoot(v)
        val json = root.tag as JSONObject
        // The item root's tag must hold both activity_id and comment_id, otherwise getInt throws
        // before any request is sent.
        val activityId = json.getInt("activity_id")
        val commentId = json.getInt("comment_id")
        deleteComment(object : ApiListener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                // The server returns the updated activity, and it is broadcast so open lists
                // redraw without the comment.
                broadcastActivityUpdate(response)
            }
        }, activityId, commentId)
    }

    fun follow(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // The view must be a CheckableProgressButton, because the cast throws for any other view.
        val button = v as CheckableProgressButton
        button.startAnimation()
        val root = getNavigationRoot(v)
        val group = root.tag as JSONObject
        follow(object : ApiListener<Boolean> {
            override fun onResponse(response: Boolean) {
                // Membership changes only when the server returns true. The button reverts either
                // way, and on an error too.
                if (response) {
                    // The group JSON on the root is changed in place, and notifyGroupChanged then
                    // tells other screens about it.
                    group["is_member"] = true
                    notifyGroupChanged(group)
                }
                button.revertAnimation()
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                button.revertAnimation()
            }
        }, group.getInt("id"))
    }

    fun unfollow(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val button = v as CheckableProgressButton
        button.startAnimation()
        val root = getNavigationRoot(v)
        val group = root.tag as JSONObject
        unfollow(object : ApiListener<Boolean> {
            override fun onResponse(response: Boolean) {
                if (response) {
                    // Mirrors follow: membership is cleared only on a true response, and the
                    // button reverts in every case.
                    group["is_member"] = false
                    notifyGroupChanged(group)
                }
                button.revertAnimation()
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                button.revertAnimation()
            }
        }, group.getInt("id"))
    }

    fun addActivityUpdate(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        v.hideKeyboard()

        val root = getNavigationRoot(v)
        val editText = root.findViewById<EditText>(R.id.editText)
        val text = editText.text.toString()

        // Empty text returns before the button animation starts, so no request is made.
        if (TextUtils.isEmpty(text)) return

        val button = v as CheckableProgressButton
        button.startAnimation()
        val group = root.tag as JSONObject
        val groupId = group.getInt("id")
        // Every value is sent as a string, with the group id converted by toString.
        val jsonParams = listOf(
            "type" to "activity_update",
            "group_id" to groupId.toString(),
            "content1" to text
        )
        addActivity(
            object : ApiListener<JSONObject> {
                override fun onResponse(response: JSONObject) {
                    broadcastActivityAdded(response)
                    button.revertAnimation()
                    // The field is cleared only on success. On error the text stays and the button
                    // stops, so the user can send it again.
                    editText.text.clear()
                }

                override fun onErrorResponse(error: VolleyError) {
                    button.stopAnimation()
                }
            }, jsonParams, null
        )
    }

    fun updateFossil(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val button = v as CheckableProgressButton
        val root = getNavigationRoot(v)
        val activity = root.tag as JSONObject
        // saveLastData is called on the item JSON before the request goes out.
        activity.saveLastData()
        button.hideKeyboard()
        button.startAnimation()
        updateActivity(object : ApiListener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                // On success the change is broadcast, then the screen goes back and finishes after
                // its transition. On error only the button reverts, so the user stays and can
                // retry.
                broadcastActivityUpdate(response)
                this@NavigationHandler.activity.onBackPressed()
                this@NavigationHandler.activity.supportFinishAfterTransition()
            }

            override fun onErrorResponse(error: VolleyError) {
                button.revertAnimation()
            }

        }, activity)
    }

    fun deleteFossil(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val root = getNavigationRoot(v)
        val activity = root.tag as JSONObject
        DeleteActivityDialogFragment.newInstance(activity.getInt("id"))
            .show(this.activity.supportFragmentManager, "delete")
    }

    /**
     * Requires the host to be a PhotoActivity; the cast throws otherwise.
     */
    fun addPhoto(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        (activity as PhotoActivity).takePhoto()
    }

    fun addImageActivityFromGroup(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        // The root here is the direct parent view, not the navigation root, and it must carry the
        // group JSON tag.
        val root = v.parent as ViewGroup
        val contentText = root.findViewById<EditText>(R.id.editText).text.toString()
        val json = root.jsonTag()
        val groupId = json.getInt("id")
        // The typed text travels under "fossil_data" with the group id. The field is cleared
        // before the camera opens.
        val options = bundleOf("fossil_data" to contentText, "group_id" to groupId)
        root.findViewById<EditText>(R.id.editText)?.text?.clear()
        (activity as PhotoActivity).takePhoto(options)
    }

    fun showGroupGallery(v: View) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        clearTransition()
        val group = getNavigationRoot(v).tag
        // The non-null assertion throws when the navigation root has no tag.
        val fragment = GroupGalleryFragment().withData(group!!)
        activity.showNextFragment(fragment, withSlide = true)
    }

    fun deleteNotification(v: View) {
        v.isClickable = false
        shakeView(v)
        // The tapped view's own tag holds the notification, and its id is used for the request and
        // for the broadcast.
        val id = (v.tag as JSONObject).getInt("id")
        deleteNotification(object : ApiListener<Boolean> {
            override fun onResponse(response: Boolean) {
                val intent = Intent("notification_deleted")
                intent.putExtra("fossil_data", id)
                // The notification id travels under "fossil_data". The row is removed at once, so
                // invalidateOptionsMenu rebuilds the menu afterwards.
                broadcastManager().sendBroadcastSync(intent)
                activity.invalidateOptionsMenu()
            }

            override fun onErrorResponse(error: VolleyError) {
                super.onErrorResponse(error)
                // On failure the view stops shaking and becomes clickable again, so the delete can
                // be retried.
                finishShakeAnimation(v)
            }

        }, id)
    }

    /**
     * Undoes shakeView and the disabled click state. Any leftover rotation is then animated back
     * to 0.
     */
    private fun finishShakeAnimation(v: View) {
        v.clearAnimation()
        v.isClickable = true
        v.animate().rotation(0f)
    }

    fun flagUser(v: View) {
        val root = getNavigationRoot(v)
        val json = root.jsonTag()
        // The dialog receives the navigation root's JSON and is shown under the tag "flag".
        FlagUserDialogFragment.newInstance(json).show(activity.supportFragmentManager, "flag")
    }

    fun showZoom(v: View) {
        val json = getNavigationRoot(v).jsonTag()
        val dialog = ZoomFragment()
        val top = activity.findViewById<View>(R.id.toolbar)
        // v.top is relative to v's parent, and the navigation root's top and the toolbar height
        // are added to it. For example, 120 + 300 + 56 gives image_top 476, which the zoom dialog
        // receives as the image's vertical offset.
        val yOffset =
            v.top + getNavigationRoot(v).top + top.height
        dialog.arguments = bundleOf(
            "fossil_data" to json.toString(),
            "image_top" to yOffset
        )
        dialog.show(activity.supportFragmentManager, "zoom")
    }

    /**
     * Each cycle lasts 800 ms and restarts up to 500 more times, about 400 seconds in all, so in
     * practice it runs until cleared.
     */
    inner class RotateAnimation(private val pivotX: Int, private val pivotY: Int) : Animation() {

        init {
            interpolator = LinearInterpolator()
            duration = 800
            repeatCount = 500
            repeatMode = RESTART
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val amplitude = 30f
            // The cycle is split into quarters, and the angle goes 0 → 30 → 0 → −30 → 0 degrees.
            // For example, time 0.125 gives 0.5 × 30 = 15°, and time 0.5 gives 0°.
            val angle = if (interpolatedTime * 4 < 1f) {
                interpolatedTime * 4 * amplitude
            } else if (interpolatedTime * 4 < 2f) {
                amplitude - ((interpolatedTime * 4) - 1) * amplitude
            } else if (interpolatedTime * 4 < 3f) {
                -amplitude * ((interpolatedTime * 4) - 2)
            } else {
                ((interpolatedTime * 4) - 3) * amplitude - amplitude
            }

            println("angle $angle $interpolatedTime ${interpolatedTime * 4}")

            // The rotation pivots on the point given to the constructor, in the view's own
            // coordinates.
            t.matrix.setRotate(angle, pivotX.toFloat(), pivotY.toFloat())
        }
    }
}

/**
 * Builds the view and name pairs for an activity scene transition, as used by editActivity. Views
 * are looked up either in the item root or in the whole window.
 */
fun prepareTransitionItems(
    activity: Activity,
    v: View,
    data: JSONObject?,
    initialView: View? = null
): ActivityOptionsCompat {

    // FIRST, prepare the shared views for an internal transition

    val views: MutableList<Pair<View, String?>> = mutableListOf()
    val root = getNavigationRoot(v)
    if (initialView != null) {
        views.add(transitionItem(initialView))
    }

    val header = v.rootView.findViewById<View>(R.id.header)
    if (header != null && data != null) {
        // The header gets a name unique to the item id, such as "header_57", so the target screen
        // can match it.
        ViewCompat.setTransitionName(header, "header_${data["id"]}")
        addTransitionItem(v.rootView, R.id.header, views)
    }

    // The three-argument addTransitionItem skips views without a transition name, so a missing or
    // unnamed view adds nothing.
    addTransitionItem(v.rootView, R.id.status_bar, views)
    addTransitionItem(v.rootView, R.id.logo_header, views)

    addTransitionItem(root, R.id.photo, views)
    addTransitionItem(root, R.id.toolbox, views)
    addTransitionItem(root, R.id.update_info, views)
    addTransitionItem(root, R.id.upload_info, views)
    addTransitionItem(root, R.id.fossil_header, views)
    addTransitionItem(root, R.id.author_name, views)
    addTransitionItem(root, R.id.fossil_thumbnails, views)
    addTransitionItem(v.rootView, R.id.app_bar, views)

    // get avatar icons if they were used
    if (!addTransitionItem(root, R.id.author_avatar, views)) {
        val avatar = v.rootView.findViewById<View>(R.id.author_avatar)
        if (avatar != null && data != null) {
            ViewCompat.setTransitionName(avatar, "author_avatar_${data["id"]}")
            views.add(transitionItem(avatar))
        }
    }
    if (!addTransitionItem(root, R.id.author_nicename, views)) {
        val nicename = v.rootView.findViewById<View>(R.id.author_nicename)
        if (nicename != null && data != null) {
            ViewCompat.setTransitionName(nicename, "author_nicename_${data["id"]}")
            views.add(transitionItem(nicename))
        }
    }

    // The vararg form takes the first match, searching the item root before the window. It adds
    // the view even when it has no transition name.
    addTransitionItem(R.id.author_name, views, null, root, v.rootView)
    addTransitionItem(R.id.author_label, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_name, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_update_time, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_location, views, null, root, v.rootView)
    addTransitionItem(v.rootView, R.id.comment_bar, views)
    // The system bar backgrounds are added only from Lollipop on, keeping them in place during the
    // transition.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        addTransitionItem(v.rootView, android.R.id.statusBarBackground, views)
        addTransitionItem(v.rootView, android.R.id.navigationBarBackground, views)
    }

    return ActivityOptionsCompat.makeSceneTransitionAnimation(
        activity, *views.toTypedArray()
    )
}

/**
 * Collects views for a fragment shared-element transition. Each id is searched in the tapped view,
 * then the item root, then the window, and the first match is kept. As a side effect, the shown
 * update time and fossil name are written into data.
 */
fun prepareSharedViews(
    v: View,
    data: JSONObject?,
    initialView: View? = null
): List<View> {

    // FIRST, prepare the shared views for an internal transition

    val views: MutableList<View> = mutableListOf()
    val root = getNavigationRoot(v)
    val rootView = root.rootView
    if (initialView != null) {
        views.add(initialView)
    }

    addSharedView(R.id.header, views, null, v, root, rootView)
    addSharedView(R.id.photo, views, null, v, root, rootView)
    addSharedView(R.id.toolbox, views, null, v, root, rootView)
    addSharedView(R.id.update_info, views, null, v, root, rootView)
    addSharedView(R.id.upload_info, views, null, v, root, rootView)
    addSharedView(R.id.fossil_header, views, null, v, root, rootView)
    addSharedView(R.id.fossil_thumbnails, views, null, v, root, rootView)
    addSharedView(R.id.like_count, views, null, v, root, rootView)
    addSharedView(R.id.social_info, views, null, v, root, rootView)
    addSharedView(R.id.feed_divider, views, null, v, root, rootView)
    addSharedView(R.id.comment_count, views, null, v, root, rootView)
    addSharedView(R.id.post_time, views, null, v, root, rootView)
    addSharedView(R.id.author_name, views, null, v, root, rootView)
    addSharedView(R.id.fossil_type, views, null, v, root, rootView)
    addSharedView(R.id.fossil_conditions, views, null, v, root, rootView)
    addSharedView(R.id.author_avatar, views, null, v, root, rootView)
    addSharedView(R.id.update_content, views, null, v, root, rootView)
    addSharedView(R.id.author_nicename, views, null, v, root, rootView)

    val updateTime = addSharedView(R.id.fossil_update_time, views, null, v, root, rootView)
    if (updateTime is TextView && data != null) {
        // Stored so the next screen can show the same text before its own data loads;
        // showUserProfileFromFeed copies these keys.
        data.put("arg_update_time", updateTime.text.toString())
    }

    addSharedView(R.id.author_label, views, null, v, root, rootView)

    val fossilName = addSharedView(R.id.fossil_name, views, null, v, root, rootView)
    if (fossilName is TextView && data != null) {
        data.put("arg_fossil_name", fossilName.text.toString())
    }

    addSharedView(R.id.fossil_location, views, null, v, root, rootView)

    // Both bars are looked up only at window level and brought to front, so they draw above the
    // moving views.
    addSharedView(R.id.comment_bar, views, null, rootView)?.bringToFront()
    addSharedView(R.id.status_bar, views, null, rootView)?.bringToFront()

    return views
}

/**
 * Walks up the parents until it reaches a view whose id is navigation_root or fragment_root. The
 * view passed in counts if it matches. A view outside any such root reaches a parent that is not a
 * View, and the cast throws.
 */
fun getNavigationRoot(view: View): View {
    if (view.id != R.id.navigation_root && view.id != R.id.fragment_root) {
        return getNavigationRoot(view.parent as View)
    }
    return view
}

/**
 * Adds the view only when it exists and already has a transition name, and returns whether it was
 * added.
 */
fun addTransitionItem(v: View, id: Int, list: MutableList<Pair<View, String?>>): Boolean {
    v.findViewById<View>(id)?.let { view ->
        view.transitionName?.let { name ->
            list.add(Pair(view, name))
            return true
        }
    }
    return false
}

/**
 * The first parent that contains the id wins. A non-null transitionName overrides the view's own
 * name, and the view is added even if it has none.
 */
fun addTransitionItem(
    id: Int,
    list: MutableList<Pair<View, String?>>,
    transitionName: String?,
    vararg parents: View
): Boolean {
    parents.forEach {
        it.findViewById<View>(id)?.let { view ->
            transitionName?.let { name ->
                view.transitionName = name
            }
            list.add(transitionItem(view))
            return true
        }
    }
    return false
}

/**
 * Same search order as the vararg addTransitionItem, but it returns the found view, so callers can
 * read it or bring it to front.
 */
fun addSharedView(
    id: Int,
    list: MutableList<View>,
    transitionName: String?,
    vararg parents: View
): View? {
    parents.forEach {
        it.findViewById<View>(id)?.let { view ->
            transitionName?.let { view.transitionName = it }
            list.add(view)
            return view
        }
    }
    return null
}

/**
 * The default name is read from the view when the pair is made, so it may be null.
 */
fun transitionItem(
    v: View,
    name: String? = ViewCompat.getTransitionName(v)
): Pair<View, String?> {
    return Pair(v, name)
}

/**
 * The views of a group card. The root is included only when it has a transition name of its own.
 */
private fun prepareFragmentTransitionItems(v: View): ArrayList<View> {
    val views: ArrayList<View> = arrayListOf()
    val root = getNavigationRoot(v)
    addFragmentTransitionItem(root, R.id.toggleFollow, views)
    addFragmentTransitionItem(root, R.id.group_avatar, views)
    addFragmentTransitionItem(root, R.id.group_name, views)
    addFragmentTransitionItem(root, R.id.group_header, views)
    addFragmentTransitionItem(root, R.id.view_all_images, views)
    addFragmentTransitionItem(root, R.id.group_info, views)
    addFragmentTransitionItem(root, R.id.fossil_type, views)
    addFragmentTransitionItem(root, R.id.group_active_time, views)

    ViewCompat.getTransitionName(root)?.let {
        views.add(root)
    }
    return views
}

/**
 * Adds each id found under v, in the order given, then v itself if it has a transition name.
 */
fun prepareFragmentTransitionItems(
    v: View,
    vararg ids: Int
): ArrayList<View> {
    val views: ArrayList<View> = arrayListOf()
    for (id in ids) {
        addFragmentTransitionItem(v, id, views)
    }
    ViewCompat.getTransitionName(v)?.let {
        views.add(v)
    }
    return views
}

/**
 * Unlike addTransitionItem, this adds any view found, whether or not it has a transition name.
 */
private fun addFragmentTransitionItem(v: View, id: Int, list: ArrayList<View>) {
    v.findViewById<View>(id)?.let {
        list.add(it)
    }
}
