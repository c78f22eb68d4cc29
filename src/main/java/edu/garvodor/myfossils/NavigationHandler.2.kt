package edu.garvodor.myfossils

import android.app.Activity
import android.os.Build
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat

import org.jsonmap.JSONObject

/**
 * Builds the shared-element options for an activity launch. Views are added in lookup order, and
 * the helpers skip views that have no transition name.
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
        // The header is named per item before it is added, because the three-argument
        // addTransitionItem skips views without a transition name.
        ViewCompat.setTransitionName(header, "header_${data["id"]}")
        addTransitionItem(v.rootView, R.id.header, views)
    }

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
        // Fallback for when the avatar under root is missing or unnamed: search the whole window
        // and name it after the item id.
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

    // This overload adds the first match from root or the window even when it has no transition
    // name, giving a pair with a null name.
    addTransitionItem(R.id.author_name, views, null, root, v.rootView)
    addTransitionItem(R.id.author_label, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_name, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_update_time, views, null, root, v.rootView)
    addTransitionItem(R.id.fossil_location, views, null, root, v.rootView)
    addTransitionItem(v.rootView, R.id.comment_bar, views)
    // The system bar background ids only exist from API 21, so they are added only there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        addTransitionItem(v.rootView, android.R.id.statusBarBackground, views)
        addTransitionItem(v.rootView, android.R.id.navigationBarBackground, views)
    }

    return ActivityOptionsCompat.makeSceneTransitionAnimation(
        activity, *views.toTypedArray()
    )
}

/**
 * Like prepareTransitionItems, but returns plain views. Each id is looked up in v, then root, then
 * the window, and the first match wins.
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
        // Writes the shown text into the caller's data object, so data is changed as a side
        // effect.
        data.put("arg_update_time", updateTime.text.toString())
    }

    addSharedView(R.id.author_label, views, null, v, root, rootView)

    val fossilName = addSharedView(R.id.fossil_name, views, null, v, root, rootView)
    if (fossilName is TextView && data != null) {
        data.put("arg_fossil_name", fossilName.text.toString())
    }

    addSharedView(R.id.fossil_location, views, null, v, root, rootView)

    // bringToFront raises these views only within their own parent's z-order.
    addSharedView(R.id.comment_bar, views, null, rootView)?.bringToFront()
    addSharedView(R.id.status_bar, views, null, rootView)?.bringToFront()

    return views
}

/**
 * Walks up the parents until it reaches navigation_root or fragment_root. If v has neither above
 * it, the cast of the top parent fails.
 */
fun getNavigationRoot(view: View): View {
    if (view.id != R.id.navigation_root && view.id != R.id.fragment_root) {
        return getNavigationRoot(view.parent as View)
    }
    return view
}

/**
 * Returns true only when the view exists and already has a transition name.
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
 * Tries the parents in order and stops at the first match. A null transitionName leaves the view's
 * current name unchanged.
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

fun transitionItem(
    v: View,
    name: String? = ViewCompat.getTransitionName(v)
): Pair<View, String?> {
    return Pair(v, name)
}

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

    // The root joins the list only when it has a transition name. Children are added whether or
    // not they are named.
    ViewCompat.getTransitionName(root)?.let {
        views.add(root)
    }
    return views
}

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

private fun addFragmentTransitionItem(v: View, id: Int, list: ArrayList<View>) {
    v.findViewById<View>(id)?.let {
        list.add(it)
    }
}
