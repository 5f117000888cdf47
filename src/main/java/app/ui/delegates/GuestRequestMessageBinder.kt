/*
 * Fills a guest booking request message row from the holder's current item: subject, description,
 * action button and time. Payloads are ignored, so every call rebinds all four views in full.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.GuestRequestMessageBinding
import io.galrerio.rentals.refactor.data.inbox.message.GuestBookingRequestMessageItem

class GuestRequestMessageBinder(
    private val holder: AdapterViewHolder<GuestBookingRequestMessageItem, GuestRequestMessageBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        holder.binding.run {
            guestRequestSubject.text = holder.item.messageEvent.subject

            guestRequestDesc.run {
                text = holder.item.messageEvent.content
                // An empty content string hides the description instead of leaving a blank gap.
                isVisible = holder.item.messageEvent.content.isNotEmpty()
            }

            guestRequestActionButton.run {
                text = holder.item.getBtnTitle(holder.context)
                // The button title is resolved with the holder's context, but the button shows
                // only when haveActionBtn reports true.
                isVisible = holder.item.haveActionBtn()
            }

            guestRequestTime.text = holder.item.message.getTime()
        }
    }
}
