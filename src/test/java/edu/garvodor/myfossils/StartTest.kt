/*
 * Checks which screen the app starts on. LoginActivity shows ChooseFragment in its loginContent
 * container when the test has not signed in. After signIn, HomeActivity's bottom bar selects the
 * home tab, unless the launch intent carries a "google.message_id" extra, in which case it selects
 * the notifications tab.
 */
package edu.garvodor.myfossils

import android.content.Intent

import edu.garvodor.myfossils.login.ChooseFragment
import edu.garvodor.myfossils.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {

    @Test
    fun withoutTokenTheChooseScreenShows() {
        val login = launch(LoginActivity::class.java)
        assertTrue(login.supportFragmentManager.findFragmentById(R.id.loginContent) is ChooseFragment)
    }

    @Test
    fun withTokenHomeOpensOnHomeTabOrNotificationsFromAPush() {
        signIn(TestServer.newUser())
        val home = launch(HomeActivity::class.java)
        assertEquals(R.id.nav_home, home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar).selectedItemId)

        // Only this intent extra differs from the launch above, so the different tab comes from
        // the extra.
        val push = launch(HomeActivity::class.java, Intent().putExtra("google.message_id", "1"))
        assertEquals(R.id.nav_notification, push.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar).selectedItemId)
    }
}
