package edu.garvodor.myfossils.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.exifinterface.media.ExifInterface

import edu.garvodor.myfossils.app
import edu.garvodor.myfossils.appHandler

import java.io.FileOutputStream
import java.io.InputStream

/**
 * The longest side a posted photo keeps, in pixels.
 */
const val MAX_PHOTO_SIZE = 2048

const val THUMB_SIZE = 256

private fun open(path: String): InputStream? =
    if (path.startsWith("content:")) app.contentResolver.openInputStream(Uri.parse(path))
    else java.io.File(path).inputStream()

private fun bounds(path: String): BitmapFactory.Options =
    BitmapFactory.Options().apply {
        inJustDecodeBounds = true
        open(path)?.use { BitmapFactory.decodeStream(it, null, this) }
    }

/**
 * Decodes the photo at about the given size, skipping every other row and column while the
 * result stays larger.
 */
private fun decodeScaled(path: String, size: Int): Bitmap? {
    val options = bounds(path)
    var sample = 1
    while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) sample *= 2
    return open(path)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
}

/**
 * A photo larger than [MAX_PHOTO_SIZE] is scaled down in place, keeping its EXIF data. done runs on
 * the main thread.
 */
fun scalePhoto(path: String, done: () -> Unit) {
    val options = bounds(path)
    val longest = maxOf(options.outWidth, options.outHeight)
    if (longest > MAX_PHOTO_SIZE) {
        val exif = ExifInterface(path)
        val attributes = EXIF_KEPT.associateWith { exif.getAttribute(it) }
        val bitmap = decodeScaled(path, MAX_PHOTO_SIZE / 2)!!
        val scale = MAX_PHOTO_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
        val scaled = if (scale < 1f)
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        else bitmap
        FileOutputStream(path).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(path).apply {
            attributes.forEach { (key, value) -> value?.let { setAttribute(key, it) } }
            saveAttributes()
        }
    }
    appHandler.post(done)
}

private val EXIF_KEPT = listOf(
    ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME,
    ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
    ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF
)

/**
 * A small copy of the photo for previews. The path may be a file or a content: URI.
 */
fun getThumbFile(path: String): Bitmap? = decodeScaled(path, THUMB_SIZE)

fun decodeFile(path: String): Bitmap = BitmapFactory.decodeFile(path)

/**
 * The round avatar drawn from a bitmap.
 */
fun createAvatar(context: Context, bitmap: Bitmap): Drawable =
    RoundedBitmapDrawableFactory.create(context.resources, bitmap).apply { isCircular = true }

/**
 * The largest centred square of the photo, for an avatar. The path may be a file or a content: URI.
 */
fun String.crop(): Bitmap {
    val bitmap = decodeScaled(this, MAX_PHOTO_SIZE / 4)!!
    val side = minOf(bitmap.width, bitmap.height)
    return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
}
