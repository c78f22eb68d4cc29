/*
 * Builds a multipart/form-data body by writing boundary-delimited parts into the stream passed to
 * setOutputStream, which must come before any add or finish call because each one dereferences the
 * writer with !!. Text fields go through a UTF-8 PrintWriter. File parts write their headers
 * through that writer and flush it, then copy raw bytes straight to the underlying stream, so the
 * headers land ahead of the bytes. finish appends the closing boundary and closes the writer,
 * unless cancel was called first.
 */
package edu.garvodor.myfossils.util

import android.net.Uri

import edu.garvodor.myfossils.MyFossilApp

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter

/**
 * Writes a multipart/form-data request body to an output stream.
 * File parts can be read from a file path or from a content URI string.
 */
class MultipartUtility {

  private var writer: PrintWriter? = null

  private var canceled = false

  private var outputStream: OutputStream? = null

  private var charset: String = "utf-8"

  /**
   * Fixed when the object is created, so every part and the closing line share one delimiter.
   */
  val boundary: String = "===" + System.currentTimeMillis() + "==="

  fun setOutputStream(outputStream: OutputStream) {
    this.outputStream = outputStream
    this.writer = PrintWriter(OutputStreamWriter(outputStream, "utf-8"), true)
  }

  fun addFormField(name: String, value: String, contentType: String) {
    writer!!.append("--").append(boundary).append(LINE_FEED)
    writer!!.append("Content-Disposition: form-data; name=\"").append(name).append("\"").append(LINE_FEED)
    writer!!.append("Content-Type: ").append(contentType).append("; charset=").append(charset).append(LINE_FEED)
    writer!!.append(LINE_FEED)
    writer!!.append(value)

    endField()
  }

  private fun beginField(fieldName: String, contentType: String, fileName: String) {

    writer!!.append("--").append(boundary).append(LINE_FEED)
    writer!!.append("Content-Disposition: form-data; name=\"").append(fieldName)
        .append("\"; filename=\"").append(fileName)
        .append("\"").append(LINE_FEED)
    writer!!.append("Content-Type: ").append(
        contentType).append(LINE_FEED)
    writer!!.append("Content-Transfer-Encoding: binary").append(LINE_FEED)
    writer!!.append(LINE_FEED)
    // The file bytes that follow bypass the writer, so anything still buffered here would
    // otherwise land after them.
    writer!!.flush()
  }

  private fun endField() {
    writer!!.append(LINE_FEED)
    writer!!.flush()
  }

  fun addFilePart(fieldName: String, filePath: String, contentType: String) {

    // The file name sent is always the current time plus ".jpg", whatever the source path or
    // contentType.
    beginField(fieldName, contentType, System.currentTimeMillis().toString() + ".jpg")

    // A path starting with "content:" is opened through the app's ContentResolver; any other
    // string is treated as a local file path.
    val inputStream: InputStream = if (filePath.startsWith("content:")) {
      MyFossilApp.getInstance().contentResolver.openInputStream(Uri.parse(filePath))!!
    }
    else FileInputStream(File(filePath))

    // use closes the input stream even when the copy throws.
    inputStream.use { copy(it, outputStream!!) }

    outputStream!!.flush()

    endField()
  }

  fun finish() {
    // A canceled upload gets no closing boundary, and its writer is left open.
    if (canceled) return

    writer!!.append(LINE_FEED).flush()
    writer!!.append("--").append(boundary).append("--")
        .append(LINE_FEED)
    writer!!.close()
  }

  fun cancel() {
    canceled = true
  }

  companion object {
    /**
     * Multipart headers and boundaries need CRLF line ends.
     */
    private var LINE_FEED = "\r\n"
  }
}

/**
 * Copies in 8192-byte chunks until read returns -1 and returns the total; for example, a
 * 20000-byte source takes three reads of 8192, 8192 and 3616 bytes.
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
