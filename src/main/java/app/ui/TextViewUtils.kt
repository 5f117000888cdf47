/*
 * Helpers that fill TextViews with formatted text: plurals, tappable links, simple HTML lists and
 * underlined text. The top-level functions hold the logic, and TextViewUtils and the receiver
 * extensions only forward to them.
 */
package app.ui

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

/**
 * Zero gives an empty string instead of a plural. Otherwise the quantity both picks the plural
 * form and fills its format argument, so 3 with a "%d nights" form gives "3 nights".
 */
fun Context.getQuantityText(pluralResId: Int, quantity: Int) =
    if (quantity == 0) "" else resources.getQuantityString(pluralResId, quantity, quantity)

fun setClickableUrls(view: TextView, callback: ((String) -> Unit)?) {
    val span = SpannableStringBuilder.valueOf(view.text)
    // Each URL span is swapped for a clickable span over the same range that passes the URL to the
    // callback. With a null callback, a tap does nothing.
    span.getSpans(0, span.length, URLSpan::class.java).forEach {
        span.setSpan (
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback?.invoke(it.url)
                }
            },
            span.getSpanStart(it),
            span.getSpanEnd(it),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.removeSpan(it)
    }
    view.text = span
    // Clickable spans get tap events only through a link movement method, so this must be set
    // after the text.
    view.movementMethod = LinkMovementMethod.getInstance()
}

fun setHtmlText(view: TextView, text: String) {
    // List items become a line break and a bullet. For example, "<ul><li>A</li></ul>" becomes
    // "<ul><br>• A</ul>".
    val html = text.replace(
        "<li>",
        "<br>\u2022 "
    ).replace(
        "</li>",
        ""
    )
    // The overload with flags exists from API 24. Older versions use the single-argument form.
    view.text = if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(html)
}

fun setUnderlinedResText(view: TextView, resId: Int) {
    setUnderlinedText(view, view.context.getString(resId))
}

fun setUnderlinedText(view: TextView, text: String) {
    val str = SpannableString(text)
    // The underline covers the whole text. An empty string gets a span of zero length.
    str.setSpan(UnderlineSpan(), 0, text.length, 0)
    view.text = str
}

/** The same helpers, called through the class name. */
object TextViewUtils {
    /**
     * Each member forwards to the top-level function of the same name, so call sites written
     * against the class name behave the same.
     */
    fun getQuantityText(context: Context, pluralResId: Int, quantity: Int) = context.getQuantityText(pluralResId, quantity)

    fun setClickableUrls(view: TextView, callback: ((String) -> Unit)?) = app.ui.setClickableUrls(view, callback)

    fun setHtmlText(view: TextView, text: String) = app.ui.setHtmlText(view, text)

    fun setUnderlinedResText(view: TextView, resId: Int) = app.ui.setUnderlinedResText(view, resId)
}

/** The receiver forms that the row binders call, e.g. description.setHtmlText(text). */
@JvmName("setHtmlTextOn")
fun TextView.setHtmlText(text: String) = setHtmlText(this, text)

/**
 * The JvmName keeps each receiver form from clashing with the top-level function that has the same
 * JVM signature, (TextView, String) or (TextView, Int).
 */
@JvmName("setUnderlinedTextOn")
fun TextView.setUnderlinedText(text: String) = setUnderlinedText(this, text)

@JvmName("setUnderlinedResTextOn")
fun TextView.setUnderlinedResText(resId: Int) = setUnderlinedResText(this, resId)
