package edu.garvodor.myfossils

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not one of the tests: its name is outside Surefire's patterns).
 * Starts the replacement server, launches SplashActivity as the launcher does and prints the
 * screen the app reached with the texts shown on it.
 */
class AppStart : AppTest() {

    @Test
    fun start() {
        println("Replacement server: ${TestServer.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        val screen: Activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
            .setup().get()
        idle()
        println("Screen: ${screen.javaClass.simpleName}")
        (screen as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { println("Showing: ${it.javaClass.simpleName}") }
        texts(screen.window.decorView).forEach { println("Text: $it") }
    }
}
