/*
 * Robolectric tests for the app session: sending the push token after login and on token changes,
 * logging out when the server refuses the token, showing other server errors, and reacting to
 * USER_BLOCKED broadcasts. A QueuedRequests listener is attached to requestQueue before each test
 * and removed after it, so request counts start fresh each test. firebaseGives writes a token
 * straight into firebase-iid's preferences, and storedFcmToken reads StubServer's private user
 * records by reflection. Tests drive the app through LoginActivity, HomeActivity,
 * MyFossilMessagingService and LocalBroadcastManager, and poll with idleUntil until the expected
 * state appears.
 */
package edu.garvodor.myfossils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId

import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.follow
import edu.garvodor.myfossils.api.requestQueue
import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.login.LoginActivity
import edu.garvodor.myfossils.login.LoginFragment
import edu.garvodor.myfossils.push.MyFossilMessagingService
import edu.garvodor.myfossils.server.StubServer

import org.jsonmap.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class SessionJobsTest : AppTest() {

    /**
     * Counts sent requests by path, and queued.to gives the count for one path.
     */
    private val queued = QueuedRequests()

    @Before
    fun watchRequests() = requestQueue.addRequestEventListener(queued)

    @After
    fun stopWatching() = requestQueue.removeRequestEventListener(queued)

    /**
     * Puts a token into firebase-iid's own store, as the library does once Google answers; offline
     * it stays empty.
     */
    private fun firebaseGives(fcmToken: String) {
        // The instance is fetched first so the library is set up before its store is written.
        FirebaseInstanceId.getInstance()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
            .putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*",
                org.json.JSONObject().put("token", fcmToken).put("appVersion", version).put("timestamp", System.currentTimeMillis()).toString())
            .commit()
        // commit() writes synchronously, so the library can read the token back at once.
        assertEquals(fcmToken, FirebaseInstanceId.getInstance().token)
    }

    /**
     * The push token the server holds for the user.
     */
    private fun storedFcmToken(user: JSONObject): String? {
        // StubServer keeps users in a private map keyed by id. A user missing from it throws.
        val users = StubServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(TestServer.server) as Map<*, *>
        val stored = users[user["id"]]!!
        return stored.javaClass.getDeclaredField("fcmToken").apply { isAccessible = true }.get(stored) as String?
    }

    @Test
    fun afterLoginThePushTokenIsSent() {
        val user = TestServer.newUser()
        firebaseGives("fcm-login-${user["id"]}")
        val login = launch(LoginActivity::class.java)
        login.findViewById<android.view.View>(R.id.show_login).performClick()
        idle()
        val form = login.supportFragmentManager.findFragmentById(R.id.loginContent) as LoginFragment
        form.binding.email.setText(user.getString("email"))
        form.binding.password.setText("secret")
        form.binding.login.performClick()

        // The app saves FCM_TOKEN once the send has been handled, so that is what the test waits
        // on.
        idleUntil { preferences().getString(FCM_TOKEN, null) != null }
        assertEquals("fcm-login-${user["id"]}", preferences().getString(FCM_TOKEN, null))
        assertEquals("fcm-login-${user["id"]}", storedFcmToken(user))
        assertEquals(1, queued.to("notifications/fcm"))
    }

    @Test
    fun aNewTokenIsSentOnceAndOnlyWhileLoggedIn() {
        val user = TestServer.newUser()
        signIn(user)
        val service = Robolectric.buildService(MyFossilMessagingService::class.java).create().get()
        firebaseGives("fcm-a-${user["id"]}")
        service.onNewToken("fcm-a-${user["id"]}")
        idleUntil { preferences().getString(FCM_TOKEN, null) == "fcm-a-${user["id"]}" }
        // Repeating a token already saved in FCM_TOKEN sends nothing, so the count stays at one.
        service.onNewToken("fcm-a-${user["id"]}")
        idle()
        assertEquals(1, queued.to("notifications/fcm"))

        firebaseGives("fcm-b-${user["id"]}")
        service.onNewToken("fcm-b-${user["id"]}")
        idleUntil { preferences().getString(FCM_TOKEN, null) == "fcm-b-${user["id"]}" }
        assertEquals("fcm-b-${user["id"]}", storedFcmToken(user))

        // Clearing the session token makes the next new token go unsent, so the count stays at
        // two.
        token = null
        firebaseGives("fcm-c-${user["id"]}")
        service.onNewToken("fcm-c-${user["id"]}")
        idle()
        assertEquals(2, queued.to("notifications/fcm"))
    }

    @Test
    fun aRejectedTokenLogsOutToANewLoginTask() {
        val user = TestServer.newUser()
        signIn(user)
        // The account goes away elsewhere, so the server no longer accepts the token.
        TestServer.call("DELETE", "myfs-app/v1/users/${user["id"]}", bearer = user.getString("token"))
        // Home's first requests now use a refused token.
        launch(HomeActivity::class.java)

        idleUntil { token == null }
        assertNull(preferences().getString(USER_TOKEN, null))
        assertNull(preferences().getString(USER_DATA, null))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // NEW_TASK together with CLEAR_TASK makes login replace the whole back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
    }

    @Test
    fun otherErrorsShowTheServersMessageAndKeepTheSession() {
        val user = TestServer.newUser()
        signIn(user)
        // Following a group id that does not exist makes the server answer with an error message.
        follow(object : ApiListener<Boolean> {
            override fun onResponse(response: Boolean) = Unit
        }, 999999)

        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Group 999999 not found.", ShadowToast.getTextOfLatestToast())
        assertEquals(user.getString("token"), token)
        assertEquals(user.getString("token"), preferences().getString(USER_TOKEN, null))
    }

    @Test
    fun userBlockedResetsTheOpenHomeOrBringsHomeBack() {
        signIn(TestServer.newUser())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Home is built from the intent the splash screen started.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        idle()
        var resets = 0
        broadcastManager().registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                resets++
            }
        }, IntentFilter(RESET_CONTENT))
        // Cleared so the checks below see only activities started by the broadcasts.
        shadowOf(app).clearNextStartedActivities()

        // LocalBroadcastManager outlives the test's app, so earlier tests' apps may answer too.
        broadcastManager().sendBroadcast(Intent(USER_BLOCKED))
        idle()
        // Counted while active and only required to be above zero, since other apps' receivers may
        // also answer.
        val whileActive = resets
        assertTrue(whileActive > 0)
        assertNull(shadowOf(app).nextStartedActivity)

        // Once Home is paused, it no longer resets. Instead a new Home is started with CLEAR_TOP
        // and NEW_TASK.
        home.pause()
        broadcastManager().sendBroadcast(Intent(USER_BLOCKED))
        idle()
        assertEquals(whileActive, resets)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
    }
}
