/*
 * Builds the bind block for a chat's apartment details row. It uses the inbox layout's price view
 * for both the apartment header and the booking status.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.utils.profile.AccountType

fun ChatApartmentDetailsDelegate(
    listener: ChatListener,
    binding: AdapterViewHolder<ChatApartmentDetailsItem, ApartmentInboxBinding>
): ((it: List<Any>) -> Unit) = {
    val style = if (listener.getChatType() == AccountType.HOST) 6 else 5
    binding.binding.priceView.applyType(style)
    binding.binding.apply {
        // Here the trip title follows the item's isYourTrip() on every bind, so a recycled view
        // never keeps the old visibility.
        yourTripTitle.visibility = if (binding.item.isYourTrip()) View.VISIBLE else View.GONE
        priceView.bindHeaderItem(binding.item.apartment)
        priceView.bindStatus(binding.item)
    }
}
