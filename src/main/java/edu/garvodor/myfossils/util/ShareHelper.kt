/*
 * Shares text, optionally with an image, through the system share chooser. As an AsyncTask,
 * ShareHelper copies the given file on a background thread to a sibling whose name has ".jpg"
 * added. It then passes extraText and the copy to callback on the main thread. startShare builds
 * the ACTION_SEND intent and exposes the file through a FileProvider URI.
 */
package edu.garvodor.myfossils.util

import android.app.Activity
import android.content.Intent
import android.os.AsyncTask

import androidx.core.content.FileProvider

import edu.garvodor.myfossils.app

import java.io.File

class ShareHelper(val extraText: String, val callback: (String, File) -> Unit) :
    AsyncTask<File, Void, File>() {

  companion object {

    fun startShare(activity: Activity, extraText: String, extraFile: File? = null) {
      val shareIntent = Intent()
      shareIntent.action = Intent.ACTION_SEND
      shareIntent.putExtra(Intent.EXTRA_TEXT, extraText)
      if (extraFile == null) {
        shareIntent.type = "text/plain"
      }
      else {
        shareIntent.type = "image/jpg"
        // FileProvider only hands out URIs for an authority it is registered under and for files
        // inside its configured paths; otherwise getUriForFile throws.
        shareIntent.putExtra(Intent.EXTRA_STREAM,
            FileProvider.getUriForFile(app, app.packageName + ".fileprovider", extraFile))
      }
      activity.startActivity(Intent.createChooser(shareIntent, "Share"))
    }
  }

  override fun doInBackground(vararg params: File): File? {
    try {
      val src = params[0]
      // For example, a source file "img123" in the cache folder becomes "img123.jpg" in the same
      // folder.
      val dst = File(src.parentFile, src.name + ".jpg")
      // An earlier copy is reused, since copyTo without overwrite would fail on an existing
      // target.
      if (dst.exists()) return dst
      src.copyTo(dst)
      return dst
    }
    catch (e: Exception) {
      e.printStackTrace()
      // A null result makes onPostExecute return without calling callback, so nothing is shared.
      return null
    }
  }

  override fun onPostExecute(dst: File?) {
    if (dst == null) return
    callback(extraText, dst)
  }
}
