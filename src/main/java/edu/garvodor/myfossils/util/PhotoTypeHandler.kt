package edu.garvodor.myfossils.util

/**
 * Ways a screen can get a photo: the camera app, or the gallery, optionally with a listener that
 * gets the chosen path.
 */
interface PhotoTypeHandler {

  fun launchCameraApp()

  fun selectPhotoFromGallery()

  fun selectPhotoFromGallery(listener: ((path: String) -> Unit)? = null)

}
