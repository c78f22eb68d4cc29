/*
 * Shows or removes a badge view on the notification item of the HomeActivity's bottom navigation,
 * depending on the Boolean that getBadge answers with. clearBadge asks the API to clear badges and
 * hides the badge only after that call succeeds. The badge view is inflated once and reused, and
 * errors from either call are ignored.
 */
package edu.garvodor.myfossils.util

import android.view.View

import com.android.volley.VolleyError
import com.google.android.material.bottomnavigation.BottomNavigationItemView

import edu.garvodor.myfossils.HomeActivity
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.api.ApiListener
import edu.garvodor.myfossils.api.clearBadges
import edu.garvodor.myfossils.api.getBadge

class NotificationBadgeHandler(val activity: HomeActivity) : ApiListener<Boolean> {

  var badge: View? = null

  fun check() {
    getBadge(this)
  }

  override fun onResponse(response: Boolean) {
    if (response) showBadge()
    else hideBadge()
  }

  private fun showBadge() {
    val view = notificationView()
    if (badge == null) {
      badge = activity.layoutInflater.inflate(R.layout.navigation_badge, view, false)
    }
    // The parent check stops the same view being added twice, which addView would reject.
    if (badge?.parent == null) view.addView(badge)
  }

  fun clearBadge() {
    clearBadges(object : ApiListener<ByteArray> {

      override fun onResponse(response: ByteArray) {
        hideBadge()
      }

      override fun onErrorResponse(error: VolleyError) {
      }
    })
  }

  private fun hideBadge() {
    // Before any badge has been shown there is nothing to remove.
    if (badge == null) return
    notificationView().removeView(badge)
  }

  private fun notificationView(): BottomNavigationItemView =
      activity.findViewById(R.id.nav_notification)

  override fun onErrorResponse(error: VolleyError) {
  }
}
