/*
 * Builds the bind block that shows an apartment header in the inbox layout and styles its price
 * view by the listener's chat type.
 */
package app.ui.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

/**
 * Style 6 is used only when getChatType() returns HOST. Any other value gets 5.
 */
fun ApartmentDetailsHeaderDelegate(
    listener: ChatListener,
    binding: AdapterViewHolder<ApartmentDetailsHeaderItem, ApartmentInboxBinding>
): ((it: List<Any>) -> Unit) = {
    val style = if (listener.getChatType() == AccountType.HOST) 6 else 5
    binding.binding.priceView.applyType(style)
    binding.binding.apply {
        // The trip title is always hidden for this item type.
        yourTripTitle.visibility = View.GONE
        priceView.bindHeaderItem(binding.item)
    }
}
