package listeners

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import delegates.ChatDelegate
import io.galrerio.rentals.refactor.data.files.AttachImageFile
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import io.galrerio.rentals.refactor.data.trip.TripDetailsListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023

/**
 * A list row's click, by [type]: the rows pass their holder (or view) and their listener in the
 * order each one is written, and each type casts them to what it needs.
 */
class FilterClickListener(
    private val first: Any?,
    private val type: Int,
    private val second: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            // An attached file's thumbnail: removes it from the message being written.
            6 -> (first as AttachmentImageListener).deleteAttachment(itemOf(second) as AttachImageFile)
            8 -> (second as ChatCancelRequestListener).cancelRequest((itemOf(first) as ChatApartmentCancelRequestItem).trip)
            9 -> (first as ChatListener).onApartment((itemOf(second) as ChatApartmentDetailsItem).apartment)
            // The switch sign between a switch's two listings explains what a switch is.
            10 -> (first as ChatDelegate).openSwitchInfo()
            16 -> (second as () -> Unit)()
            17 -> (second as TripDetailsListener).openApartmentDetails((itemOf(first) as TripItem).listing.apartmentHeader)
            // "Continue reading" under a review opens or closes the whole text, and its label
            // follows.
            18 -> {
                val view = first as ReviewViewNew2023
                val binding = view.binding
                val expanded = !binding.reviewMessagePublic.isExpanded
                (second as ReviewItemWithApartment).reviewItem.isExpandedTextReview = expanded
                if (expanded) binding.reviewMessagePublic.expand() else binding.reviewMessagePublic.collapse()
                if (binding.reviewMessagePublic.isTruncated) {
                    binding.continueReading.text = view.context.getString(
                        if (expanded) R.string.review_continue_reading_less else R.string.review_continue_reading
                    )
                }
            }
        }
    }

    private fun itemOf(holder: Any?): Any? = (holder as AdapterDelegateViewBindingViewHolder<*, *>).item
}
