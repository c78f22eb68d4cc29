@file:JvmName("PhotoActivityKt")

package edu.garvodor.myfossils.post

/**
 * Request codes must stay distinct so results and permission callbacks can be told apart.
 */
const val REQUEST_IMAGE_CAPTURE = 1014

const val REQUEST_CODE_SELECT_PHOTO = 1015

const val REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 1016
