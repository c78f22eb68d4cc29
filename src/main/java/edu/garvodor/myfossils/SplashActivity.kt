/*
 * Routes from a splash screen: a null token opens login, otherwise home, and the splash always
 * finishes itself.
 */
package edu.garvodor.myfossils

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import edu.garvodor.myfossils.api.token
import edu.garvodor.myfossils.login.LoginActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)


        if (token == null) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            val home = Intent(this, HomeActivity::class.java)
            // Carries any launching extras to home; login receives none.
            intent.extras?.let {
                home.putExtras(intent)
            }
            startActivity(home)
        }
        // Finishing keeps Back from returning here.
        finish()
    }
}
