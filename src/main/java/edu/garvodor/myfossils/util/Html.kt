package edu.garvodor.myfossils.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import edu.garvodor.myfossils.ui.CustomTagHandler

import org.ccil.cowan.tagsoup.HTMLSchema
import org.ccil.cowan.tagsoup.Parser
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.XMLReader
import org.xml.sax.helpers.DefaultHandler

import java.io.StringReader

/**
 * The app's copy of android.text.Html: the markup in use (font color, a href, b, u, br, entities)
 * becomes spans, and every other tag goes to [TagHandler] together with its attributes, which
 * android.text.Html does not hand on. [CustomTagHandler] handles asset_font.
 */
object Html {

    interface TagHandler {
        fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader, attributes: Attributes?)
    }

    fun fromHtml(source: String): Spanned {
        val parser = Parser()
        parser.setProperty(Parser.schemaProperty, HTMLSchema())
        val output = SpannableStringBuilder()
        parser.contentHandler = Converter(output, parser, CustomTagHandler)
        parser.parse(InputSource(StringReader(source)))
        return output
    }

    /**
     * Each open tag leaves a mark at its start; its closing tag turns the text since the mark into
     * the tag's span.
     */
    private class Converter(val output: SpannableStringBuilder, val reader: XMLReader, val tagHandler: TagHandler) :
        DefaultHandler() {

        private class Mark(val tag: String, val span: Any?)

        override fun startElement(uri: String?, localName: String, qName: String?, attributes: Attributes) {
            when (localName.lowercase()) {
                "br" -> output.append('\n')
                "b", "strong" -> mark("b", StyleSpan(Typeface.BOLD))
                "u" -> mark("u", UnderlineSpan())
                "a" -> mark("a", attributes.getValue("href")?.let { URLSpan(it) })
                "font" -> mark("font", attributes.getValue("color")?.let { color ->
                    try {
                        ForegroundColorSpan(Color.parseColor(color))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                })
                "html", "body", "p", "div", "span" -> Unit
                else -> tagHandler.handleTag(true, localName, output, reader, attributes)
            }
        }

        override fun endElement(uri: String?, localName: String, qName: String?) {
            when (val tag = localName.lowercase()) {
                "br", "html", "body", "p", "div", "span" -> Unit
                "b", "strong" -> close("b")
                "u", "a", "font" -> close(tag)
                else -> tagHandler.handleTag(false, localName, output, reader, null)
            }
        }

        override fun characters(ch: CharArray, start: Int, length: Int) {
            // Runs of white space fold into one space, as in a browser.
            val text = String(ch, start, length).replace(Regex("[ \\t\\r\\n]+"), " ")
            output.append(text)
        }

        private fun mark(tag: String, span: Any?) {
            val len = output.length
            output.setSpan(Mark(tag, span), len, len, Spannable.SPAN_MARK_MARK)
        }

        private fun close(tag: String) {
            val mark = output.getSpans(0, output.length, Mark::class.java).lastOrNull { it.tag == tag } ?: return
            val where = output.getSpanStart(mark)
            output.removeSpan(mark)
            if (mark.span != null && where != output.length) {
                output.setSpan(mark.span, where, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * Links keep the colour of the text around them and lose the underline; the link itself stays.
 */
fun Spannable.styleUrls(): Spannable {
    getSpans(0, length, URLSpan::class.java).forEach {
        val start = getSpanStart(it)
        val end = getSpanEnd(it)
        removeSpan(it)
        setSpan(object : URLSpan(it.url) {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
