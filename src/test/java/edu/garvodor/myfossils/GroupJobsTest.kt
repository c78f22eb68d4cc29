package edu.garvodor.myfossils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout

import edu.garvodor.myfossils.api.UserRepo
import edu.garvodor.myfossils.group.GroupFragment
import edu.garvodor.myfossils.group.create.CreateGroupFragment
import edu.garvodor.myfossils.group.create.CreateGroupInvitesFragment
import edu.garvodor.myfossils.group.create.CreateGroupPhotoFragment
import edu.garvodor.myfossils.group.create.GroupDataFragment
import edu.garvodor.myfossils.group.create.GroupSubscriptionsFragment
import edu.garvodor.myfossils.groups.GroupGalleryFragment
import edu.garvodor.myfossils.groups.GroupMembersFragment
import edu.garvodor.myfossils.groups.GroupsFragment
import edu.garvodor.myfossils.groups.isExpanded
import edu.garvodor.myfossils.post.PostActivity
import edu.garvodor.myfossils.profile.ProfileFragment
import edu.garvodor.myfossils.util.adapterCache

import org.jsonmap.JSONArray
import org.jsonmap.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * J15 groups tab, J16 group page, J17 create a group. A tall screen keeps every row laid out.
 */
@Config(qualifiers = "w400dp-h3000dp")
class GroupJobsTest : AppTest() {

    @Before
    fun freshProcess() {
        // What a new app process starts with: no cached lists and no fresh user list (both live
        // in statics that outlast one test here).
        adapterCache.clear()
        UserRepo::class.java.getDeclaredField("refreshTime").apply { isAccessible = true }.setLong(UserRepo, 0L)
    }

    private fun home(user: JSONObject): HomeActivity {
        signIn(user)
        return launch(HomeActivity::class.java)
    }

    private fun HomeActivity.shown(): Fragment? =
        supportFragmentManager.fragments.filterIsInstance<NavFragment>().last()
            .childFragmentManager.findFragmentById(R.id.child_content)

    private fun groupsTab(home: HomeActivity): GroupsFragment {
        home.findViewById<BottomNavigationView>(R.id.bottom_bar).selectedItemId = R.id.nav_groups
        idleUntil { home.shown() is GroupsFragment }
        return home.shown() as GroupsFragment
    }

    private fun row(list: RecyclerView, id: Long): View? = list.findViewHolderForItemId(id)?.itemView

    private fun name(row: View?) = row?.findViewById<TextView>(R.id.group_name)?.text?.toString()

    private fun myGroups(user: JSONObject) =
        JSONArray(TestServer.call("GET", "myfs-app/v1/groups", bearer = user.getString("token")))
            .toJSONList().filter { it.getBoolean("is_member") }.map { it.getString("name") }

    @Test
    fun groupsTabListsMyAndAllGroupsAndJoinMovesAGroupIntoMine() {
        val owen = TestServer.newUser("Richard", "Owen")
        val trilobites = TestServer.newGroup(owen, "Trilobite Friends")
        val me = TestServer.newUser("Gideon", "Mantell")
        val ammonites = TestServer.newGroup(me, "Ammonite Society")

        val list = groupsTab(home(me)).items
        idleUntil { row(list, trilobites.getLong("id")) != null }

        // Mine is listed under My Groups (negative id) and under all groups; the other only there.
        assertEquals("Ammonite Society", name(row(list, -ammonites.getLong("id"))))
        assertEquals("Ammonite Society", name(row(list, ammonites.getLong("id"))))
        assertNull(row(list, -trilobites.getLong("id")))
        val join = row(list, trilobites.getLong("id"))!!.findViewById<TextView>(R.id.toggleFollow)
        assertEquals("Join", join.text.toString())

        join.performClick()
        idleUntil { row(list, -trilobites.getLong("id")) != null }

        assertEquals("Trilobite Friends", name(row(list, -trilobites.getLong("id"))))
        assertEquals("Joined", row(list, trilobites.getLong("id"))!!.findViewById<TextView>(R.id.toggleFollow).text.toString())
        assertTrue(myGroups(me).contains("Trilobite Friends"))
    }
}
