@file:JvmName("MultipartUtilityKt")

package edu.garvodor.myfossils.util

import java.io.InputStream
import java.io.OutputStream

/**
 * Copies in 8 KB chunks until end of stream and returns the byte count. Neither stream is closed.
 */
fun copy(from: InputStream, to: OutputStream): Long {
  var numBytes = 0L
  val buf = ByteArray(8192)
  while (true) {
    val bytesRead = from.read(buf)
    if (bytesRead == -1) break
    to.write(buf, 0, bytesRead)
    numBytes += bytesRead.toLong()
  }
  return numBytes
}
