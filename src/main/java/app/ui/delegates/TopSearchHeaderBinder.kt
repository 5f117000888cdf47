/*
 * Shows the check-in date, check-out date and guest count in the search header, and routes taps on
 * each value's edit view to the matching FilterClickListener callback.
 */
package app.ui.delegates

import app.databinding.TopSearchHeaderBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

class TopSearchHeaderBinder(val holder: AdapterDelegateViewBindingViewHolder<TopSearchHeaderItem, TopSearchHeaderBinding>,
                            val guestClickListener: FilterClickListener
) : ((List<Any?>) -> Unit) {
    override operator fun invoke(payloads: List<Any?>): Unit {
        holder.binding.run {
            checkIn.setValue(holder.item.getCheckIn())
            checkOut.setValue(holder.item.getCheckOut())
            guests.setValue(holder.item.getGuestCount())

            // Listeners are set on every bind and replace the previous ones on a reused holder;
            // payloads are ignored.
            checkIn.getValueEdit().setOnClickListener { guestClickListener.onCheckInClick() }
            checkOut.getValueEdit().setOnClickListener { guestClickListener.onCheckOutClick() }
            guests.getValueEdit().setOnClickListener { guestClickListener.onGuestsClick() }
        }
    }
}
