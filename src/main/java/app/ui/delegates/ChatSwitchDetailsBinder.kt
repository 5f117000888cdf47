/*
 * Fills the two-apartment switch card in a chat: the shared trip fields, the highlighted side and
 * its host, each apartment's price, dates and status, and the click targets. Each call rebinds
 * everything from holder.item and ignores the payload list. The selected index decides which
 * container gets the accent color and whose host is shown. Prices, dates and statuses are set for
 * both sides on every call.
 */
package app.ui.delegates

import android.view.View
import android.widget.TextView
import app.calendar.util.ImageLoader
import app.calendar.util.formatDate
import io.galrerio.rentals.refactor.utils.formatDate
import app.databinding.ApartmentInboxSwitchBinding
import com.karta.R
import views.setVisible
import views.ViewFinder
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import listeners.FilterClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.DelegateClickListener2 as ListingClickAction
import app.ui.delegates.DelegateClickListener as OnClickAction
import delegates.ChatDelegate as ChatSwitchListener

class ChatSwitchDetailsBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ChatSwitchDetailsItem, ApartmentInboxSwitchBinding>,
    private val listener: ChatSwitchListener
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        val item = holder.item
        val binding = holder.binding
        val context = holder.context
        // Check-in comes from the first stay and check-out from the last, so the card spans the
        // whole switched trip; the guest count is taken from the first stay.
        binding.checkInView.setValue(item.firstTopItem.getCheckIn())
        binding.checkOutView.setValue(item.lastTopItem.getCheckOut())
        binding.guestCountView.setValue(item.firstTopItem.getGuestCount())
        // Index 0 highlights the first container and shows its host; any other value highlights
        // the last one. If that side's host is null, the avatar and host texts are left as they
        // were.
        if (item.selectedApartment == 0) {
            binding.firstContainer.setBackgroundResource(R.color.colorSwitchAccent)
            binding.lastContainer.setBackgroundResource(R.color.colorTransparent)
            item.firstHost?.let { host ->
                ImageLoader.loadUserAvatar(binding.logo, host)
                binding.hostNameView.text = host.getUserName(context)
                // LLLL is the stand-alone full month name, followed by the four-digit year.
                binding.hostJoinedView.text = context.getString(
                    R.string.trip_details_host_joined,
                    host.joinedAt.formatDate("LLLL, yyyy")
                )
            }
        } else {
            binding.firstContainer.setBackgroundResource(R.color.colorTransparent)
            binding.lastContainer.setBackgroundResource(R.color.colorSwitchAccent)
            item.lastHost?.let { host ->
                ImageLoader.loadUserAvatar(binding.logo, host)
                binding.hostNameView.text = host.getUserName(context)
                binding.hostJoinedView.text = context.getString(
                    R.string.trip_details_host_joined,
                    host.joinedAt.formatDate("LLLL, yyyy")
                )
            }
        }
        // The switch background keeps the accent color whichever side is selected.
        binding.switchBackground.setBackgroundResource(R.color.colorSwitchAccent)
        binding.yourTripTitle.visibility = if (item.isYourTrip) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.firstApartmentPrice.bindHeaderItem(item.firstApartment)
        // Check-in goes through ViewFinder.formatWith and check-out through formatDate, both with
        // the MMM dd pattern, joined by a spaced dash.
        val firstApartmentDates = ViewFinder.formatWith(item.firstTopItem.checkInDate, "MMM dd") +
            " - " + item.firstTopItem.checkOutDate.formatDate("MMM dd")
        // The trip dates go into the price view's second info line
        val firstSecondInfo = binding.firstApartmentPrice.binding.paymentInfoSecond as TextView
        firstSecondInfo.setVisible(true)
        firstSecondInfo.text = firstApartmentDates
        // Status rows always use the GUEST account type; getStatus takes 0 for the first apartment
        // and 1 for the last.
        binding.firstApartmentPrice.bindStatus(
            ChatApartmentDetailsItem(
                apartment = item.firstApartment,
                accountType = AccountType.GUEST,
                status = item.getStatus(0)
            )
        )
        val lastApartmentDates = ViewFinder.formatWith(item.lastTopItem.checkInDate, "MMM dd") +
            " - " + item.lastTopItem.checkOutDate.formatDate("MMM dd")
        binding.lastApartmentPrice.bindHeaderItem(item.lastApartment)
        val lastSecondInfo = binding.lastApartmentPrice.binding.paymentInfoSecond as TextView
        lastSecondInfo.setVisible(true)
        lastSecondInfo.text = lastApartmentDates
        binding.lastApartmentPrice.bindStatus(
            ChatApartmentDetailsItem(
                apartment = item.lastApartment,
                accountType = AccountType.GUEST,
                status = item.getStatus(1)
            )
        )
        // Each container gets its own click listener type. The edit button dispatches code 3, and
        // the switch background passes code 10 with this holder.
        binding.firstContainer.setOnClickListener(OnClickAction(holder, listener))
        binding.lastContainer.setOnClickListener(ListingClickAction(holder, listener))
        binding.editButton.setOnClickListener(app.renvetro.DispatchClickListener(listener, 3))
        binding.switchBackground.setOnClickListener(FilterClickListener(listener, 10, holder))
    }
}
