package edu.garvodor.myfossils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.crashlytics.android.Crashlytics
import com.google.firebase.messaging.FirebaseMessaging

import io.fabric.sdk.android.Fabric

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject

const val FCM_TOKEN = "fcm_token"
const val USER_DATA = "user_data"
const val USER_TOKEN = "user_token"

/**
 * Global variable to hold the MyFossilApp class instance.
 */
lateinit var app: MyFossilApp

/**
 * Handler that should be used for all main thread execution.
 */
lateinit var appHandler: Handler

var metadata: JSONArray? = null

/**
 * Local broadcast manager bound to the application instance.
 */
fun broadcastManager(): LocalBroadcastManager = LocalBroadcastManager.getInstance(MyFossilApp.getInstance())

/**
 * Stored profile data of the current user.
 */
fun myProfile() = JSONObject(preferences().getString(USER_DATA, "{}"))

/**
 * Replaces the whole stored profile. apply() writes to disk later, but myProfile() reads the new
 * value right away from the same preferences.
 */
fun updateMyProfileData(data: JSONObject) {
    val editor = preferences().edit()
    editor.putString(USER_DATA, data.toString())
    editor.apply()
}

fun preferences(): SharedPreferences =
    MyFossilApp.getInstance().getSharedPreferences(MyFossilApp.PREFERENCES, Context.MODE_PRIVATE)

/**
 * Singleton instance application class.
 */
class MyFossilApp : Application() {

    companion object {

        const val PREFERENCES = "myfossil"

        /**
         * Holds a single instance of the application's class.
         */
        private lateinit var instance: MyFossilApp

        /**
         * Refresh the single instance.
         */
        private fun setInstance(app: MyFossilApp) {
            this.instance = app
        }

        /**
         * Easy interface to get MyFossilApp instance.
         */
        @Synchronized
        fun getInstance(): MyFossilApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first: broadcastManager() and preferences() read instance, and a lateinit read
        // before this throws.
        setInstance(this)
        app = this
        // Created on the main thread here, so it posts to the main looper.
        appHandler = Handler()

        Fabric.with(this, Crashlytics())

        FirebaseMessaging.getInstance().subscribeToTopic("android")

        // Listen for blocked user event.
        broadcastManager().registerReceiver(object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // While home is resumed, content is reset in place. Otherwise HomeActivity is
                // started with CLEAR_TOP, so any activities above an existing instance are closed;
                // NEW_TASK is needed because this starts from the application context.
                if (isHomeActive) {
                    broadcastManager().sendBroadcast(Intent(RESET_CONTENT))
                } else {
                    val i = Intent(app, HomeActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(i)
                }
            }
        }, IntentFilter(USER_BLOCKED))
    }
}
