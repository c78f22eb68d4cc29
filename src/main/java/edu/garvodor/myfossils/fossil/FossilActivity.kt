/*
 * Inflates its data-bound layout, sets up a toolbar with a custom back arrow, and shows an
 * ActivityUpdateFragment built from the "fossil_data" string extra.
 */
package edu.garvodor.myfossils.fossil

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.databinding.ActivityFossilBinding
import edu.garvodor.myfossils.ui.withData
import edu.garvodor.myfossils.util.BaseActivity

class FossilActivity : BaseActivity() {
    lateinit var binding: ActivityFossilBinding
    lateinit var fragment: ActivityUpdateFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFossilBinding.inflate(layoutInflater)
        binding.activity = this
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.back_bttn))

        // The enter transition stays postponed until startPostponedEnterTransition is called.
        supportPostponeEnterTransition()

        // The extra is required: a missing "fossil_data" makes the !! throw.
        fragment = ActivityUpdateFragment().withData(intent.getStringExtra("fossil_data")!!) as ActivityUpdateFragment
        showFragment(fragment)

        val bottomBar = findViewById<BottomNavigationView>(R.id.bottom_bar)!!
        // The int extra is applied as the selected menu item id, with 0 when absent.
        bottomBar.selectedItemId = intent.getIntExtra("bottom_bar_position",0)
    }
}
