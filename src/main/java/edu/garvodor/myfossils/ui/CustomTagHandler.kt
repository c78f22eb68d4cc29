/*
 * Turns `asset_font` tags met during HTML parsing into CustomTypefaceSpan ranges. An opening tag
 * drops a zero-width TypefaceMark at the current end of the output. The closing tag takes the last
 * mark, removes it and spans the text written since then. Other tags pass through untouched.
 */
package edu.garvodor.myfossils.ui

import android.text.Editable
import android.text.Spannable
import edu.garvodor.myfossils.util.Html
import org.xml.sax.Attributes
import org.xml.sax.XMLReader

object CustomTagHandler : Html.TagHandler {
  override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader, attributes: Attributes?) {
    if (tag == "asset_font") {
      if (opening) {
        // Throws if the tag has no attributes.
        start(output, attributes!!.getValue("typeface"))
      } else {
        end(output)
      }
    }
  }

  private fun start(output: Editable, typeface: String) {
    val len = output.length
    output.setSpan(TypefaceMark(typeface), len, len, Spannable.SPAN_MARK_MARK)
  }

  private fun end(text: Editable) {
    val len = text.length
    val mark = getLast(text)
    if (mark != null) {
      val where = text.getSpanStart(mark)
      text.removeSpan(mark)
      // An empty tag body leaves no span at all.
      if (where != len) {
        text.setSpan(CustomTypefaceSpan(mark.typeface), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      }
    }
  }

  private fun getLast(output: Editable): TypefaceMark? {
    val objs = output.getSpans(0, output.length, TypefaceMark::class.java)
    return if (objs.isEmpty()) null else objs[objs.size - 1]
  }
}
