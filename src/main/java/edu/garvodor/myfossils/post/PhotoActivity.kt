/*
 * Gets a photo from the camera or the gallery and stores it in a file in the app's external
 * Pictures directory. It scales the file and passes its path either to a one-shot listener or to
 * onNewPhoto, which by default opens PostActivity with the saved params as extras. takePhoto
 * stores the params and shows a chooser dialog when both sources are available. Each launch first
 * calls createImageFile, because onActivityResult reads mCurrentPhotoPath. A gallery pick needs
 * storage permission, and when that permission is granted the pick is retried with the same
 * listener.
 */
package edu.garvodor.myfossils.post

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import edu.garvodor.myfossils.databinding.DialogSelectPhotoTypeBinding
import edu.garvodor.myfossils.util.BaseActivity
import edu.garvodor.myfossils.util.PhotoTypeHandler
import edu.garvodor.myfossils.util.scalePhoto
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.concurrent.thread

/**
 * Request codes that tell camera, gallery and permission results apart in the callbacks below.
 */
const val REQUEST_IMAGE_CAPTURE = 1014

const val REQUEST_CODE_SELECT_PHOTO = 1015

const val REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 1016

abstract class PhotoActivity : BaseActivity(), PhotoTypeHandler {

    /**
     * Set by createImageFile; the result handlers read it as the destination path, so it must be
     * set before either picker is launched.
     */
    internal var mCurrentPhotoPath: File? = null

    /**
     * Extras from takePhoto, reused as the result bundle with "file" added; cleared after delivery
     * to onNewPhoto or on cancel.
     */
    internal var bundleParams: Bundle? = null

    private var selectTypeDialog: Dialog? = null
    /**
     * Set only for gallery picks; when non-null it receives the path in place of onNewPhoto, and
     * it is cleared after each gallery result.
     */
    private var photoSelectListener: ((String) -> Unit)? = null

    fun takePhoto(params: Bundle? = null) {
        bundleParams = params
        // When neither source is available, this call does nothing.
        if (isCameraSupported() && isGallerySupported()) {

            val binding = DialogSelectPhotoTypeBinding.inflate(layoutInflater)
            // The dialog's binding gets this activity as its PhotoTypeHandler; launchCameraApp and
            // selectPhotoFromGallery each dismiss the dialog and clear the reference.
            binding.handler = this

            Dialog(this).run {
                setContentView(binding.root)
                show()
                selectTypeDialog = this
            }
        } else if (isCameraSupported()) {
            launchCameraApp()
        } else if (isGallerySupported()) {
            selectPhotoFromGallery()
        }
    }

    /**
     * resolveActivity returns null when no installed app handles the intent.
     */
    private fun isGallerySupported() = Intent(Intent.ACTION_PICK).setType("image/*")
            .resolveActivity(packageManager) != null

    private fun isCameraSupported() = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        .resolveActivity(packageManager) != null

    override fun launchCameraApp() {
        selectTypeDialog?.dismiss()
        selectTypeDialog = null
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Create the File where the photo should go
            val photoFile: File? = try {
                // If the file can't be created, photoFile is null and the camera is not launched.
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                // The camera writes into this content URI; the authority must match a configured
                // FileProvider, or getUriForFile throws IllegalArgumentException.
                val photoURI: Uri = FileProvider.getUriForFile(
                    this,
                    "edu.garvodor.myfossils.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
            }
        }
    }

    override fun selectPhotoFromGallery() {
        selectPhotoFromGallery(null)
    }

    override fun selectPhotoFromGallery(listener: ((String) -> Unit)?) {
        selectTypeDialog?.dismiss()
        selectTypeDialog = null
        photoSelectListener = listener

        // Check if permission to write external storage is granted
        val permission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (permission == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_PICK).setType("image/*")
            try {
                // Called only to set mCurrentPhotoPath as the copy target for the picked image; on
                // failure the pick is abandoned.
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                return
            }
            startIntent(intent, REQUEST_CODE_SELECT_PHOTO)
        } else {
            // The listener stays in photoSelectListener so the retry after the permission result
            // reuses it.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE -> {
                // Check if permission to write external storage is granted
                val permission = ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // If permission is still denied, nothing runs and the stored listener stays set
                // until the next gallery result.
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    selectPhotoFromGallery(photoSelectListener)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun startIntent(intent: Intent, requestCode: Int) {
        // Returns silently when no app can handle the intent, so no result callback follows.
        intent.resolveActivity(packageManager) ?: return

        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_IMAGE_CAPTURE -> {
                // This path comes from the createImageFile call made just before the camera
                // launch.
                val file = mCurrentPhotoPath!!.absolutePath
                if (resultCode == Activity.RESULT_OK) {
                    // scalePhoto runs the callback afterwards; the path is added to the params
                    // under "file" before onNewPhoto is called.
                    scalePhoto(file) {
                        val bundle = bundleParams ?: Bundle()
                        bundle.putString("file", file)

                        onNewPhoto(file, bundle)
                        bundleParams = null
                    }
                } else {
                    onCancelPhoto()
                }
            }
            REQUEST_CODE_SELECT_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = bundleParams ?: Bundle()
                    val listener = photoSelectListener

                    // Listener and bundle are captured before the thread starts, because
                    // photoSelectListener is cleared at the end of this branch, which runs before
                    // the copy finishes.
                    thread {
                        val contentResolver = this.contentResolver
                        // The picked image's content URI; the assertions throw if the picker
                        // returned no data.
                        val uri: Uri = data!!.data!!
                        val fileStream = contentResolver.openInputStream(uri)
                        val file = mCurrentPhotoPath!!.absolutePath

                        // Copy the picked image into the prepared local file
                        if (fileStream != null) {
                            // use closes both streams, and the picked image overwrites the empty
                            // temp file.
                            fileStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
                        }

                        bundle.putString("file", file)

                        scalePhoto(file) {
                            // A listener receives only the path, and bundleParams is left as it
                            // is.
                            if (listener != null) {
                                listener(file)
                            } else {
                                onNewPhoto(file, bundle)
                                bundleParams = null
                            }
                        }
                    }
                } else {
                    onCancelPhoto()
                }

                photoSelectListener = null
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts generated digits between the prefix and ".jpg", so names look
        // like JPEG_yyyyMMdd_HHmmss_<digits>.jpg; a null storageDir falls back to the system temp
        // directory.
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
            .apply {
                mCurrentPhotoPath = this
            }
    }

    /**
     * The default forwards the params, which include "file", as extras to PostActivity.
     */
    open fun onNewPhoto(file: String, params: Bundle?) {
        val intent = Intent(this, PostActivity::class.java)
        if (params != null) {
            intent.putExtras(params)
        }
        startActivity(intent)
    }

    /**
     * Clears the params so the next takePhoto starts fresh.
     */
    open fun onCancelPhoto() {
        bundleParams = null
    }

}
