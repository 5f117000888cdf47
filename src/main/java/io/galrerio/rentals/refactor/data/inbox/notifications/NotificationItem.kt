/*
 * Holds one notification's content, subject, type and timestamp and turns them into list display
 * parts. These parts are an icon chosen by type, text with a bold subject, and a date-and-time
 * string.
 */
package io.galrerio.rentals.refactor.data.inbox.notifications

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.listeners.NotificationItemListener
import app.calendar.util.formatDate
import java.util.Date
import java.util.Locale

data class NotificationItem(
    val content: String,
    val subject: String,
    val type: String,
    val createdAt: Date
) : AdapterEntity, NotificationItemListener {

    override fun id() = createdAt

    /**
     * Joins all four fields with no separator, and createdAt adds its Date.toString() form.
     */
    override fun content() = content + subject + type + createdAt

    /**
     * The match is exact and case-sensitive, so a type such as "Error" or any unlisted value
     * yields no icon.
     */
    override fun getDrawable(ctx: Context): Drawable? = when (type) {
        TYPE_ERROR -> ContextCompat.getDrawable(ctx, R.drawable.ic_provide_id_status_denied)
        TYPE_SUCCESS -> ContextCompat.getDrawable(ctx, R.drawable.ic_provide_id_status_success)
        TYPE_INFO -> ContextCompat.getDrawable(ctx, R.drawable.ic_provide_id_status_info)
        TYPE_WARNING -> ContextCompat.getDrawable(ctx, R.drawable.ic_provide_id_status_pending)
        else -> null
    }

    override fun getSpannableStringBuilder(): SpannableStringBuilder {
        // With subject "Paid" and content "Thanks", the text is "Paid\nThanks". With empty
        // content, the text is just "Paid".
        val text = if (content.isEmpty()) subject else subject + "\n" + content
        val spannableStringBuilder = SpannableStringBuilder(text)
        val boldSpanStyle = StyleSpan(Typeface.BOLD)
        // The bold span covers indices 0 until subject.length, so only the subject is bold and the
        // newline and content are not. EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from
        // becoming bold.
        spannableStringBuilder.setSpan(boldSpanStyle, 0, subject.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Produces the medium date in the device locale, then ", ", then the 24-hour time from
     * formatDate.
     */
    override fun getDate() = (java.text.DateFormat
        .getDateInstance(java.text.DateFormat.MEDIUM, Locale.getDefault())
        .format(createdAt) + ", ")
        .plus(formatDate(createdAt, "HH:mm"))

    companion object {

        const val TYPE_ERROR = "error"
        const val TYPE_SUCCESS = "success"
        const val TYPE_INFO = "info"
        const val TYPE_WARNING = "warning"

    }

}
