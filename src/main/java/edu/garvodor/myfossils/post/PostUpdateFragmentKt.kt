package edu.garvodor.myfossils.post

/**
 * Request code that onActivityResult matches to detect the photo flow's result.
 */
const val PHOTO_ACTIVITY_REQUEST_CODE = 6261
