/*
 * Handles clicks for many row types with one listener class. Each instance keeps a target, the
 * view holder and a kind code. On each click it casts the target and the holder's current item to
 * the pair that matches the kind, then calls one method. Nothing is type-checked until the click,
 * so a wrong target, item or binding type fails only then, with a ClassCastException.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.view.View
import adapter.SessionActionListener
import app.databinding.PayoutMoreBinding
import app.nav.actions.ApartmentHostGuestHandler
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.common.HostGalleryItem
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.inbox.listeners.HostBookingRequestListener
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsItem
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import app.media2.CheckTimeField

// Routes a row click to the listener and item type selected by [kind]; only kind 0 tolerates a missing listener.
class DelegateClickListener3(
    private val target: Any?,
    private val binding: AdapterViewHolder<*, *>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The item is read from the holder when the click happens, so a recycled holder reports
        // the item it is bound to now. Any kind outside 0 to 10, negative ones included, takes the
        // TripListener branch.
        when (kind) {
            // A nullable cast plus a safe call: with a null target this click does nothing.
            0 -> (target as ApartmentHostGuestHandler?)?.onHostGuestClick(binding.item as ApartmentHostGuestItem)
            // From here on each cast is to a non-null type, so a null target throws a
            // NullPointerException on click.
            1 -> (target as DropDownCallback).onDropDownSelected(binding.item as DropDownString)
            2 -> (target as AllotmentListener).onBedroomClicked(binding.item as AllotmentBedroomsItem)
            3 -> (target as HowLateListener).onHowLateSelected(binding.item as HostCalendarHowLateData)
            4 -> (target as GalleryListener2).onItemClicked(binding.item as HostGalleryItem)
            5 -> (target as HostBookingRequestListener).declineOffer(binding.item as HostBookingRequestMessageItem)
            // Only the phone number from the item's callItem is passed on, not the item itself.
            6 -> (target as ChatCallItemListener).callUser(((binding.item as ChatApartmentCallItem).callItem.phoneNumber))
            7 -> (target as ChatListener).onApartment(binding.item as ApartmentDetailsHeaderItem)
            8 -> {
                // Needs the item to be PayoutsData and the holder's view binding to be
                // PayoutMoreBinding. Its adapterPayoutMore view is passed along with the item.
                val m = binding.item as PayoutsData
                (target as PayoutsListener).showPayoutItem(m, (binding.binding as PayoutMoreBinding).adapterPayoutMore)
            }
            9 -> (target as SessionActionListener).showSessionDialog(binding.item as ProfileSessionsItem)
            // Always names the check-in-from field and passes checkInFrom.hh from the item
            // unchanged.
            10 -> (target as BookingSettingsTimeListener).startSelectTime(CheckTimeField.FIELD_CHECK_IN_FROM, ((binding.item as Calendar).checkInFrom.hh))
            else -> (target as TripListener).onTripClicked(binding.item as TripItem)
        }
    }
}
