package app.ui.delegates

import app.databinding.SelectDataBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import delegates.ChatDelegate
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem

/**
 * The dates and guests row of a guest's chat details (SelectDataInflater's views): shows the
 * search's check-in, check-out and guest count; the dates open the date change, the guests the
 * guest change.
 */
class SelectDataBinder(private val delegate: ChatDelegate) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val typed = holder.typed<TopSearchHeaderItem, SelectDataBinding>()
        typed.bind {
            typed.binding.checkInView.setValue(typed.item.getCheckIn())
            typed.binding.checkOutView.setValue(typed.item.getCheckOut())
            typed.binding.guestView.setValue(typed.item.getGuestCount())
            typed.binding.checkInView.getValueEdit().setOnClickListener { delegate.onChangeDate() }
            typed.binding.checkOutView.getValueEdit().setOnClickListener { delegate.onChangeDate() }
            typed.binding.guestView.getValueEdit().setOnClickListener { delegate.onChangeGuest() }
        }
    }
}
