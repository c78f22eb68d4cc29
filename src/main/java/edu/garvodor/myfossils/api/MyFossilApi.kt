/*
 * Wraps each server call in a top-level function that builds a Volley request and puts it on one
 * shared queue. Each function picks an HTTP method, a URL under SERVER_URL, a listener, and a
 * marshaller that turns the response into JSON, a boolean or raw bytes. Most calls pass through
 * addToQueue, which adds the bearer token, the tag and the retry policy. login, registerUser and
 * resetPassword add to the queue directly instead. The token and the queue are file-level state,
 * and logoutFromApp resets the token together with the stored preferences and caches.
 */
package edu.garvodor.myfossils.api

import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.google.firebase.iid.FirebaseInstanceId
import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.SERVER_URL
import edu.garvodor.myfossils.login.LoginActivity
import edu.garvodor.myfossils.login.basicInfo
import edu.garvodor.myfossils.myProfile
import edu.garvodor.myfossils.preferences
import edu.garvodor.myfossils.util.adapterCache
import java.io.File
import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

/**
 * Initial timeout in milliseconds for queued requests; with one retry and Volley's default backoff
 * multiplier of 1, the retry waits 60000 + 60000 × 1 = 120000 ms.
 */
const val MAX_TIMEOUT = 60_000

/**
 * Set on every request that goes through addToQueue, and on resetPassword's, so Volley can cancel
 * them as one group by this tag.
 */
const val TAG = "myfossil"

/**
 * Read from preferences once, when the file loads; null means no user is logged in, and
 * logoutFromApp sets it back to null.
 */
var token: String? = preferences().getString("user_token", null)

/**
 * Both this and token are initialised when the file loads, so MyFossilApp.getInstance() must already be
 * set before any function here is used.
 */
val requestQueue = newRequestQueue()

private const val DEFAULT_CACHE_DIR = "volley"

/**
 * Builds the shared queue: responses are cached on disk under filesDir/volley, up to 100 MB, and
 * HurlStack handles the network.
 */
private fun newRequestQueue(): RequestQueue {
    val cacheDir = File(MyFossilApp.getInstance().filesDir, DEFAULT_CACHE_DIR)

    val network = BasicNetwork(HurlStack())
    val cache = DiskBasedCache(cacheDir, 100 * 1024 * 1024) // 100MB Cache

    // start() launches the queue's dispatcher threads; without it, added requests would never be
    // sent.
    return RequestQueue(cache, network).apply { start() }
}

/**
 * Returns the same request it was given, so callers such as getActivities can hand it back for
 * later cancellation.
 */
private fun <T : ApiRequest<K>, K> addToQueue(request: T) = request.also {
    // The token is read here at enqueue time, not at construction, so a token set after login
    // applies to every later request.
    request.headers["Authorization"] = "Bearer $token"
    request.tag = TAG
    request.retryPolicy = DefaultRetryPolicy(MAX_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    requestQueue.add(it)
}

/**
 * Posts the credentials to the token endpoint and parses the reply as a JSON object; it skips
 * addToQueue, so no Authorization header or retry policy is set here.
 */
fun login(username: String, password: String, listener: ApiListener<JSONObject>) {
    requestQueue.add(
        ApiRequest(
            Request.Method.POST,
            "$SERVER_URL/jwt-auth/v1/token",
            listener,
            JsonMarshaller
        ).apply {
            requestBody = JSONObject("username", username, "password", password).bytes
        }
    )
}

fun registerUser(listener: ApiListener<RawData>, data: JSONObject) {
    requestQueue.add(
        ApiRequest(
            Request.Method.POST,
            "$SERVER_URL/myfs-app/v2/users",
            listener,
            RawDataMarshaller
        ).apply {
            // A 5 s timeout and zero retries, so one registration POST is sent at most once.
            retryPolicy = DefaultRetryPolicy(5_000, 0, 0.0f)
            requestBody = data.bytes
        }
    )
}

/**
 * Returns the queued request. For example, type "user" and page 2 give
 * ...?page=2&scope=all&context=user. The values are inserted without encoding.
 */
fun getActivities(listener: ApiListener<JSONArray>, type: String, page: Int = 0, scope: String = "all"): ApiRequest<JSONArray> = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/activities?page=$page&scope=$scope&context=$type",
        listener,
        ArrayMarshaller
    )
)

/**
 * Sets the same tag and retry policy as addToQueue but no Authorization header, since a user
 * resetting a password has no token.
 */
fun resetPassword(listener: ApiListener<RawData>, userLogin: String) {
    val data = JSONObject("user_login", userLogin)

    requestQueue.add(
        ApiRequest(
            Request.Method.POST,
            "$SERVER_URL/myfs-app/v1/users/reset-password",
            listener,
            RawDataMarshaller
        ).apply {
            requestBody = data.bytes
            tag = TAG
            retryPolicy = DefaultRetryPolicy(MAX_TIMEOUT, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        }
    )
}

/**
 * The same badge URL as clearBadges; GET reads the flag as a boolean, and DELETE clears it.
 */
fun getBadge(listener: ApiListener<Boolean>) {
    addToQueue(
        AuthRequest(
            Request.Method.GET,
            "$SERVER_URL/myfs-app/v1/notifications/badge",
            listener,
            BooleanMarshaller
        )
    )
}

fun clearBadges(listener: ApiListener<RawData>) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/notifications/badge",
            listener,
            RawDataMarshaller
        )
    )
}

/**
 * Sends each pair as a multipart text field. The optional image is sent as a file whose field name
 * comes from createUploadParamName at position 1.
 */
fun addActivity(listener: ApiListener<JSONObject>, params: List<Pair<String, String>>, image: String?, isFossil: Boolean = false) {
    val request = MultipartRequest(
        Request.Method.POST,
        "$SERVER_URL/myfs-app/v1/activities",
        listener,
        JsonMarshaller
    )

    params.forEach { (key, value) -> request.addParam(key, value) }

    if (image != null)
        request.addFile(createUploadParamName(1), image)

    addToQueue(request)
}

/**
 * Reads id, images and metadata from data and sends them all as one multipart POST to the
 * activity's URL.
 */
fun updateActivity(listener: ApiListener<JSONObject>, data: JSONObject) {
    val id = data.getInt("id")

    val request = MultipartRequest(
        Request.Method.POST,
        "$SERVER_URL/myfs-app/v1/activities/$id",
        listener,
        JsonMarshaller
    )

    // The image's position in the images array, counted from 1; it sets the number in each new
    // upload's field name.
    var count = 0

    data.getJSONArray("images")
        .toJSONList()
        .forEach {
            val file = it.optString("file", null)

            // An entry with no local file path sends only its content, under acmedia_<id>.
            if (file == null) {
                val name = "acmedia_" + it.get("id")
                val value = it.optString("content")
                request.addParam(name, value)
                // Every image counts towards the upload position, uploaded or not
                count++
                return@forEach
            }

            // Example: for images [no file, file, file], the two files get positions 2 and 3, so
            // each gets a content-…-2 or content-…-3 text field alongside its file field.
            val uploadNumber = ++count
            // The text field shares the file field's name with a content- prefix, so each caption
            // can be matched to its upload.
            val name = "content-" + createUploadParamName(uploadNumber)
            val value = it.optString("content")

            request.addParam(name, value)

            request.addFile(createUploadParamName(uploadNumber), file)
        }

    data.getJSONArray("metadata")
        .toJSONList()
        .forEach { metadata ->

            val className = metadata.getString("class_name")

            metadata.getJSONArray("terms")
                .toJSONList()
                .forEach {

                    // Each metadata term is named after its class. For example, class_name "age"
                    // with term_name "era" gives the field "age_era".
                    val name = className + "_" + it.getString("term_name")
                    val value = it.optString("value")

                    request.addParam(name, value)
                }
        }

    addToQueue(request)
}

/**
 * Builds prefix + profile id + "-" + Unix seconds + "-" + position. Within one request, distinct
 * positions keep the names distinct; calls in the same second with the same position give equal
 * names.
 */
fun createUploadParamName(position: Int, prefix: String = ""): String {
    val time = System.currentTimeMillis() / 1000
    return "$prefix${myProfile()["id"]}-$time-$position"
}

fun deleteActivity(listener: ApiListener<JSONObject>, activityId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/activities/$activityId",
            listener,
            JsonMarshaller
        )
    )
}

fun deleteNotification(listener: ApiListener<Boolean>, notificationId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/notifications/$notificationId",
            listener,
            BooleanMarshaller
        )
    )
}

/**
 * Deletes the account whose id is in the locally cached profile, not an id passed in.
 */
fun deleteMyAccount(listener: ApiListener<RawData>) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/users/${myProfile()["id"]}",
            listener,
            RawDataMarshaller
        )
    )
}

/**
 * follow and unfollow use the same URL; POST adds the follow and DELETE removes it.
 */
fun follow(listener: ApiListener<Boolean>, groupId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.POST,
            "$SERVER_URL/myfs-app/v1/groups/$groupId/follow",
            listener,
            BooleanMarshaller
        )
    )
}

fun unfollow(listener: ApiListener<Boolean>, groupId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/groups/$groupId/follow",
            listener,
            BooleanMarshaller
        )
    )
}

fun getGroupActivities(listener: ApiListener<JSONArray>, id: Int, page: Int = 0, scope: String = "all"): ApiRequest<JSONArray> = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/activities?context=group&page=$page&scope=$scope&group_id=$id",
        listener,
        ArrayMarshaller
    )
)

fun getGroupInfo(listener: ApiListener<JSONArray>, id: Int): ApiRequest<JSONArray> = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/groups?group_id=$id",
        listener,
        ArrayMarshaller
    )
)

/**
 * Each top-level key of data becomes a text field holding optString's value. The avatar, if any,
 * is sent under the field name "file".
 */
fun createGroup(listener: ApiListener<RawData>, data: JSONObject, avatar: String?) {
    val request = MultipartRequest(
        Request.Method.POST,
        "$SERVER_URL/myfs-app/v1/groups",
        listener,
        RawDataMarshaller
    )

    for (key in data.keys()) {
        val value = data.optString(key)
        request.addParam(key, value)
    }

    if (avatar != null)
        request.addFile("file", avatar)

    addToQueue(request)
}

fun getAllUsers(listener: ApiListener<JSONArray>) = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/users",
        listener,
        ArrayMarshaller
    )
)

/**
 * Uri.encode escapes reserved characters, so a query such as "a&b" is sent as "a%26b" and does not
 * split the query string.
 */
fun getUsers(listener: ApiListener<JSONArray>, query: String) = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/users/search?query=${Uri.encode(query)}",
        listener,
        ArrayMarshaller
    )
)

/**
 * The scope is fixed to images here, unlike the group and general activity feeds.
 */
fun getMemberActivities(listener: ApiListener<JSONArray>, userId: Int, page: Int = 0): ApiRequest<JSONArray> = addToQueue(
    AuthRequest(
        "$SERVER_URL/myfs-app/v1/activities?context=user&page=$page&scope=images&user_id=$userId",
        listener,
        ArrayMarshaller
    )
)

/**
 * liked is the current state: true sends DELETE to remove the like, false sends POST to add one.
 */
fun toggleLikeRequest(listener: ApiListener<JSONObject>, id: Int, liked: Boolean) {
    addToQueue(
        AuthRequest(
            if (liked) Request.Method.DELETE else Request.Method.POST,
            "$SERVER_URL/myfs-app/v1/activities/$id/like",
            listener,
            JsonMarshaller
        )
    )
}

fun getNotifications(listener: ApiListener<JSONArray>) {
    addToQueue(
        AuthRequest(
            "$SERVER_URL/myfs-app/v1/notifications",
            listener,
            ArrayMarshaller
        )
    )
}

fun getGroups(listener: ApiListener<JSONArray>) {
    addToQueue(
        AuthRequest(
            "$SERVER_URL/myfs-app/v1/groups",
            listener,
            ArrayMarshaller
        )
    )
}

fun postComment(listener: ApiListener<JSONObject>, activityId: Int, comment: String) {
    val request = AuthRequest(
        Request.Method.POST,
        "$SERVER_URL/myfs-app/v1/activities/$activityId/comments",
        listener,
        JsonMarshaller
    )

    request.requestBody = JSONObject("content", comment).bytes

    addToQueue(request)
}

/**
 * Only about and location are sent, as field_2 and field_12, with the optional photo under "file";
 * the id from data is only used in the URL.
 */
fun updateMyAccount(listener: ApiListener<JSONObject>, data: JSONObject, photo: String?) {
    val userId = data["id"]

    val request = MultipartRequest(
        Request.Method.POST,
        "$SERVER_URL/myfs-app/v1/users/$userId",
        listener,
        JsonMarshaller
    )

    request.addParam("field_2", data.optString("about"))
    request.addParam("field_12", data.optString("location"))

    if (photo != null)
        request.addFile("file", photo)

    addToQueue(request)
}

/**
 * Does nothing when no user is logged in, when Firebase has no token yet, or when this token was
 * already accepted.
 */
fun sendFCMToken() {
    if (token == null)
        return

    val fcmToken = FirebaseInstanceId.getInstance().token

    if (fcmToken != null) {
        if (fcmToken == preferences().getString("fcm_token", null))
            return

        addToQueue(
            AuthRequest(
                Request.Method.POST,
                "$SERVER_URL/myfs-app/v1/notifications/fcm",
                object : ApiListener<RawData> {
                    override fun onResponse(response: RawData) {
                        // A body of "false" means the server refused the token. It is not stored,
                        // so the next call sends it again.
                        if (String(response) == "false")
                            return

                        // Storing only after success is what lets the equality check above skip
                        // repeat registrations.
                        preferences().edit {
                            putString("fcm_token", fcmToken)
                        }
                    }
                },
                RawDataMarshaller
            ).apply {
                requestBody = JSONObject("fcm_token", fcmToken).bytes
            }
        )
    }
}

fun reportPost(listener: ApiListener<RawData>, activityId: Int, reason: String) {
    addToQueue(
        AuthRequest(
            Request.Method.POST,
            "$SERVER_URL/myfs-app/v1/activities/$activityId/report",
            listener,
            RawDataMarshaller
        ).apply {
            requestBody = JSONObject("report", reason).bytes
        }
    )
}

fun blockUser(listener: ApiListener<RawData>, userId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.POST,
            "$SERVER_URL/myfs-app/v1/users/$userId/block",
            listener,
            RawDataMarshaller
        )
    )
}

fun deleteComment(listener: ApiListener<JSONObject>, activityId: Int, commentId: Int) {
    addToQueue(
        AuthRequest(
            Request.Method.DELETE,
            "$SERVER_URL/myfs-app/v1/activities/$activityId/comments/$commentId",
            listener,
            JsonMarshaller
        )
    )
}

/**
 * Runs with the application as receiver, so this is the app instance used to start LoginActivity.
 */
fun logoutFromApp() = with (MyFossilApp.getInstance()) {
    preferences().edit {
        // Clears every stored preference, including user_token and fcm_token, so the next login
        // registers the FCM token again.
        clear()
    }

    // The in-memory token is cleared too; otherwise later requests would still carry the old
    // user's bearer token.
    token = null

    basicInfo.clear()

    // The cached lists are the last user's.
    adapterCache.clear()

    val intent = Intent(this, LoginActivity::class.java).apply {
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // drops the old user's back stack.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    startActivity(intent)
}
