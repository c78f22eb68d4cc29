/*
 * Helpers for views, fragments and contexts: soft-keyboard control, dp-to-pixel conversion, and
 * passing values to fragments through their arguments bundle under a shared default key. Others
 * run a Lottie loader as a view background and swap the fragment in child_content onto the back
 * stack. The keyboard helpers return false instead of throwing on a RuntimeException.
 */
package edu.garvodor.myfossils.ui

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable

import edu.garvodor.myfossils.MyFossilApp
import edu.garvodor.myfossils.NavigationHandler
import edu.garvodor.myfossils.R
import edu.garvodor.myfossils.app
import edu.garvodor.myfossils.util.BaseActivity

import org.jsonmap.JSONObject

fun View.hideKeyboard(): Boolean {
  return try {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
  } catch (ignored: RuntimeException) {
    false
  }

}


fun View.showKeyboard() : Boolean {
  return try {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
  } catch (ignored: RuntimeException) {
    false
  }
}

fun EditText.showKeyboard() : Boolean {
  return try {
    // Focus comes first so the field is the view receiving input.
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
  } catch (ignored: RuntimeException) {
    false
  }
}


fun Intent.jsonData() : JSONObject {
  val json = this.getStringExtra("fossil_data")
  return JSONObject(json)
}

/**
 * Uses the application's display metrics, e.g. 8.dp() at density 2.0 gives 16.0f.
 */
fun Int.dp() : Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), app.resources.displayMetrics)

fun View.dp2px(dp : Int) : Float {
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

/**
 * Multiplies by density directly, e.g. 10 dp at density 1.5 gives 15.0f.
 */
fun Context.dp2px(dp : Int) : Float {
  return (dp.toFloat() * this.resources.displayMetrics.density)
}



/**
 * Throws ClassCastException unless this context is a BaseActivity.
 */
fun Context.navigationHandler() : NavigationHandler {
  return (this as BaseActivity).handler
}

fun View.navigationHandler() : NavigationHandler {
  return (this.context as BaseActivity).handler
}

fun Fragment.withData(data: Any) :  Fragment {
  return withData("fossil_data", data)
}

/**
 * Reuses an existing arguments bundle so repeated calls add keys. Types other than Boolean, Int
 * and String are stored as their toString() text.
 */
fun Fragment.withData(key : String, data: Any) :  Fragment {
  val args = if (this.arguments == null) { Bundle() } else { this.arguments }
  when(data) {
    is Boolean -> args?.putBoolean(key, data)
    is Int -> args?.putInt(key, data)
    is String -> args?.putString(key, data)
    else -> args?.putString(key, data.toString())
  }
  this.arguments = args
  return this
}

/**
 * Throws when the fragment has no arguments; a missing key yields the Bundle default, 0 here and
 * false in boolData.
 */
fun Fragment.intData(key : String = "fossil_data") : Int {
  return this.arguments!!.getInt(key)
}

fun Fragment.boolData(key : String = "fossil_data") : Boolean {
  return this.arguments!!.getBoolean(key)
}

fun Fragment.stringData(key : String = "fossil_data") : String? {
  return this.arguments!!.getString(key)
}

fun Fragment.jsonData(key : String = "fossil_data") : JSONObject {
  val string = this.arguments!!.getString(key)
  return JSONObject(string)
}


/**
 * The size picks the asset folder, e.g. "big" loads lottie/loader/big/data.json. The early return
 * stops repeated calls from stacking loaders.
 */
fun View.showIndicator(size: String = "big") {
    if (this.background is LottieDrawable) {
      return
    }
    val drawable = LottieDrawable()
    this.background = drawable
    drawable.setImagesAssetsFolder("lottie/loader/$size")
    LottieComposition.Factory.fromAssetFileName(this.context, "lottie/loader/$size/data.json") { composition ->
      // Only start if the view still shows this loader
      if (this.background == drawable) {
        drawable.setComposition(composition)
        drawable.repeatCount = LottieDrawable.INFINITE
        drawable.start()
      }
    }
  }

/**
 * Any background that is not a LottieDrawable stays in place.
 */
fun View.hideIndicator() {
  val bg = this.background
  bg?.let {
    if (bg is LottieDrawable) {
      bg.stop()
      this.background = null
    }
  }
}

fun Fragment.isInForeground(): Boolean {
  return (this.isAdded && !this.isDetached && !this.isRemoving)
}



/**
 * Throws if the tag is null or not a JSONObject.
 */
fun View.jsonTag(): JSONObject = this.tag as JSONObject

/**
 * A null string yields an empty object rather than a parse.
 */
fun String?.asJson(): JSONObject {
  return if (this == null) JSONObject() else JSONObject(this)
}

/**
 * The back-stack entry is named after the fragment's class. Shared views without a transition name
 * are skipped.
 */
fun FragmentManager.showNextFragment(fragment: Fragment, sharedViews: List<View>? = null, withSlide: Boolean = false) {
  val tx = this.beginTransaction()
  if (withSlide) {
    tx.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
  }

  tx.replace(R.id.child_content, fragment)
  tx.addToBackStack(fragment.javaClass.simpleName)
  sharedViews?.forEach {
    ViewCompat.getTransitionName(it)?.let { name ->
      tx.addSharedElement(it, name)
    }
  }
  tx.commit()
}

/**
 * Pixel width of the default display.
 */
fun maxWidth(): Int {
  val wm = MyFossilApp.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val display = wm.defaultDisplay
  val size = Point()
  display.getSize(size)
  return size.x
}
