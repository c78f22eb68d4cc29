package edu.garvodor.myfossils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.bumptech.glide.Glide

import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.api.requestQueue
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.server.StubServer
import edu.garvodor.myfossils.util.adapterCache

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

/**
 * The replacement server, started once for the test JVM; the app reads its address from
 * myfossils.domain when its Config is first loaded.
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("myfossils.domain", it.baseUrl()) }
    }
    private val users = AtomicInteger()

    fun call(method: String, path: String, body: String? = null, bearer: String? = null): String {
        val connection = URL(server.baseUrl() + "/wp-json/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.bufferedReader().use { it.readText() }
    }

    /**
     * Registers a new user straight at the server and answers its login profile with the token.
     */
    fun newUser(first: String = "Mary", last: String = "Anning"): JSONObject {
        val email = "${first.lowercase()}${users.incrementAndGet()}@example.org"
        call("POST", "myfs-app/v2/users", JSONObject("signup_email", email, "signup_password", "secret",
            "signup_password_confirm", "secret", "field_13", first, "field_14", last, "field_358", 1000).toString())
        return JSONObject(call("POST", "jwt-auth/v1/token", JSONObject("username", email, "password", "secret").toString()))
            .apply { this["email"] = email }
    }

    fun newGroup(owner: JSONObject, name: String): JSONObject =
        JSONObject(multipart("myfs-app/v1/groups", owner, mapOf("name" to name, "description" to "About $name")))

    fun textPost(author: JSONObject, group: JSONObject, text: String): JSONObject =
        JSONObject(multipart("myfs-app/v1/activities", author,
            mapOf("type" to "activity_update", "group_id" to group["id"].toString(), "content1" to text)))

    fun multipart(path: String, user: JSONObject, fields: Map<String, String>): String {
        val boundary = "===${System.nanoTime()}==="
        val connection = URL(server.baseUrl() + "/wp-json/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer ${user.getString("token")}")
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.outputStream.bufferedWriter().use { out ->
            fields.forEach { (k, v) -> out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n") }
            out.write("--$boundary--\r\n")
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    fun activities(user: JSONObject, query: String): JSONArray =
        JSONArray(call("GET", "myfs-app/v1/activities?$query", bearer = user.getString("token")))
}

/**
 * Posts a photo activity (a fossil unless another type is given) with small JPEG file parts, as
 * PostActivity sends it (API.md A2).
 */
fun photoPost(author: JSONObject, group: JSONObject, caption: String, fields: Map<String, String> = emptyMap(), photos: Int = 1): JSONObject {
    val image = java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB)
    val jpeg = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "jpg", it) }.toByteArray()
    val uid = author["id"]
    val boundary = "===${System.nanoTime()}==="
    val connection = java.net.URL(TestServer.server.baseUrl() + "/wp-json/myfs-app/v1/activities").openConnection() as java.net.HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer ${author.getString("token")}")
    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
    connection.outputStream.use { out ->
        val parts = mapOf("type" to "dwc_specimen_created", "group_id" to group["id"].toString(), "content-$uid-1-1" to caption) + fields
        parts.forEach { (k, v) -> out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n".toByteArray()) }
        for (n in 1..photos) {
            out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$uid-1-$n\"; filename=\"$n.jpg\"\r\nContent-Type: image/jpg\r\n\r\n".toByteArray())
            out.write(jpeg)
            out.write("\r\n".toByteArray())
        }
        out.write("--$boundary--\r\n".toByteArray())
    }
    return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
}

@RunWith(FirebaseRobolectricTestRunner::class)
abstract class AppTest {

    /**
     * Each test starts as a new app process would: the statics that outlast one test here (the list
     * cache, the user list's age, Glide's and FileProvider's folders) start over.
     */
    @Before
    fun startServer() {
        TestServer.server
        token = null
        adapterCache.clear()
        UserRepo::class.java.getDeclaredField("refreshTime").apply { isAccessible = true }.setLong(UserRepo, 0L)
        Glide.tearDown()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Answers still on their way belong to this test's app only.
     */
    @After
    fun dropPendingRequests() = requestQueue.cancelAll { true }

    /**
     * Runs the main looper until the condition holds, letting the network threads answer.
     */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pulls the list under this view down, as a swipe does: its SwipeRefreshLayout's listener is called.
     */
    fun pullToRefresh(screen: View) {
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(screen.findViewById(R.id.swipeToRefresh)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The next request whose address holds this text fails as when the server can't be reached:
     * it is dropped, and its error listener hears so on the main thread.
     */
    fun failNext(path: String) = requestQueue.addRequestEventListener(object : RequestQueue.RequestEventListener {
        var done = false
        override fun onRequestEvent(request: Request<*>, event: Int) {
            if (done || event != RequestQueue.RequestEvent.REQUEST_QUEUED || path !in request.url) return
            done = true
            val listener = request.errorListener!!
            request.cancel()
            Handler(Looper.getMainLooper()).post {
                requestQueue.removeRequestEventListener(this)
                listener.onErrorResponse(NoConnectionError())
            }
        }
    })

    /**
     * Stores the user as LoginFragment does after a login.
     */
    fun signIn(user: JSONObject) {
        preferences().edit().putString(USER_DATA, user.toString()).putString(USER_TOKEN, user.getString("token")).commit()
        token = user.getString("token")
    }

    /**
     * Launches the app at SplashActivity and follows it to the activity it starts.
     */
    fun <T : Activity> launch(expected: Class<T>, extras: Intent? = null): T {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, extras ?: Intent()).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        check(next.component!!.className == expected.name) { "started ${next.component}" }
        return Robolectric.buildActivity(expected, next).setup().get().also { idle() }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
