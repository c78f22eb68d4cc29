package edu.garvodor.myfossils.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.myProfile
import edu.garvodor.myfossils.ui.withData
import edu.garvodor.myfossils.util.BaseActivity
import edu.garvodor.myfossils.util.BaseAdapter
import edu.garvodor.myfossils.util.fromHtml

import org.jsonmap.JSONObject

/**
 * The Account tab: the stored profile of the current user and their photos. Its menu opens
 * [EditProfileFragment], where the profile is changed, the user logs out or deletes the account.
 */
class MyProfileFragment : ProfileFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The profile's own id selects the photos, as a member's data does in ProfileFragment.
        withData(myProfile())
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun getData(): JSONObject = myProfile()

    /**
     * A kept list shows the stored profile again, which EditProfileFragment may have changed.
     */
    override fun onAdapterReuse(adapter: BaseAdapter): BaseAdapter = adapter.apply {
        (findItem(R.layout.item_my_profile_header)?.data as JSONObject?)?.putAll(getData())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(fromHtml("<font color='#eba047'><asset_font typeface='SourceSansPro-SemiBold'>Edit</asset_font></font>"))
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        (activity as BaseActivity).showNextFragment(EditProfileFragment(), null, true)
        return true
    }
}
