/*
 * Fills a session row with its title, either a progress indicator or a more button, and a relative
 * last-used time. The last_use string is parsed as UTC, turned into a Date and passed to
 * relativeTimeSpan for display. Payloads are ignored, so each call rebinds every view.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import app.calendar.util.parseWithTimeZone
import app.calendar.util.relativeTimeSpan
import app.databinding.AdapterProfileSessionsLtemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import java.util.Date
import java.util.TimeZone

class ProfileSessionBinder(holder: AdapterDelegateViewBindingViewHolder<ProfileSessionsItem, AdapterProfileSessionsLtemBinding>)
        : ((List<Any?>) -> Unit) {
    val holder: AdapterDelegateViewBindingViewHolder<ProfileSessionsItem, AdapterProfileSessionsLtemBinding>
    override operator fun invoke(payloads: List<Any?>): Unit {
        holder.binding.run {
            title.setText(holder.item.getTitle(holder.context))
            // Exactly one of the progress indicator and the more button is visible, chosen by
            // isProgress; the hidden one is set to GONE.
            adapterProfileSessionsProgress.isVisible = holder.item.isProgress
            adapterProfileSessionsMore.isVisible = !holder.item.isProgress

            // The pattern has no zone field, so the UTC zone passed here decides which instant the
            // stored text means.
            val lastUse = parseWithTimeZone("yyyy-MM-dd'T'HH:mm:ss",
                                            holder.item.last_use,
                                            TimeZone.getTimeZone("UTC"))

            this.lastUsed.setText(relativeTimeSpan(Date(lastUse)))
        }
    }

    init {
        this.holder = holder
    }
}
