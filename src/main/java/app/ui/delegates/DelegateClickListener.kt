/*
 * Routes a click to one of many listener calls chosen by the integer type, so one OnClickListener
 * class serves many row kinds. listener and holder are untyped and cast inside the matching
 * branch, so each type code fixes what they must be, and a wrong pairing throws ClassCastException
 * at click time. Items are read from holder.item when the click happens, so each call gets
 * whatever the holder is bound to then.
 */
package app.ui.delegates

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.databinding.AdapterProfilePaymentListBinding as PaymentItemBinding
import app.media2.CheckTimeField
import app.nav.actions.ApartmentHostGuestHandler
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder as AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import androidx.navigation.fragment.FragmentNavigatorExtras
import io.galrerio.rentals.refactor.data.host.AmenitiesSwitchItem
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.profile.ProfileMenuItem
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.review.ReviewItemWithApartment
import app.ui.ReviewListener as ReviewClickListener
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.ui.view.ReviewViewNew2023

/**
 * type picks the branch in onClick: codes 0 to 11 have their own cases, and any other value calls
 * listener as a no-argument lambda and then dismisses holder if it is an AlertDialog.
 */
class DelegateClickListener(
    private val listener: Any?,
    private val type: Int,
    private val holder: Any?,
) : View.OnClickListener {

    /**
     * Shortcut for type 3: the callback becomes listener and the holder must carry a
     * ChatSwitchDetailsItem.
     */
    constructor(holder: AdapterDelegateViewBindingViewHolder<*, *>, callback: ApartmentSelectCallback) : this(callback, 3, holder)

    override fun onClick(v: View) {
        when (type) {
            // Types 0, 4 and 8 use nullable casts, so a null listener makes the click do nothing;
            // the other branches need a listener.
            0 -> (listener as ApartmentHostGuestHandler?)?.onHostGuestClick((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as ApartmentHostGuestItem)
            1 -> (listener as AmenitiesListener).onAmenitySwitched((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as AmenitiesSwitchItem)
            2 -> (listener as FilterListener).onFilterSelected((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as FilterItem)
            3 -> {
                // Resets the selection to apartment 0 only when another one is selected; if
                // selectedApartment is already 0 the click does nothing.
                if (((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as ChatSwitchDetailsItem).selectedApartment != 0) {
                    (listener as ApartmentSelectCallback).selectApartment(0)
                }
            }
            // This branch takes the layout-based holder instead of the view-binding one.
            4 -> (listener as ProfileMenuListener?)?.onMenuItemClick((holder as AdapterDelegateLayoutContainerViewHolder<*>).item as ProfileMenuItem)
            // Passes the card together with the row's adapterPaymentMore view from the binding.
            5 -> (listener as ProfilePaymentFragmentHost).onMoreClick(
                (holder as AdapterDelegateViewBindingViewHolder<*, *>).item as CreditCard,
                (holder.binding as PaymentItemBinding).adapterPaymentMore
            )
            // Always targets the check-out-from field, seeded with the hh part of the calendar's
            // checkOutFrom.
            6 -> (listener as BookingSettingsTimeListener).startSelectTime(
                CheckTimeField.FIELD_CHECK_OUT_FROM,
                ((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as Calendar).checkOutFrom.hh
            )
            7 -> (listener as ListingListener).onApartment((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as ApartmentDetailsHeaderItem)
            8 -> (listener as ReviewClickListener?)?.onReviewerClicked(((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as ReviewItemWithApartment).reviewItem)
            // Passes the raw item and empty navigator extras to a two-argument lambda.
            9 -> (listener as (Any?, Any?) -> Unit)(
                (holder as AdapterDelegateViewBindingViewHolder<*, *>).item,
                FragmentNavigatorExtras()
            )
            10 -> (listener as TripActionHandler).onReplyHost((holder as AdapterDelegateViewBindingViewHolder<*, *>).item as TripReviewRatingItem)
            // Here holder is the review item itself and listener the review view. An expanded
            // reply sets the item's flag to false with the continue-reading label; a collapsed one
            // sets it to true with the shorter label.
            11 -> {
                val viewNew = listener as ReviewViewNew2023
                val reviewItemWithApartment = holder as ReviewItemWithApartment
                val binding = viewNew.binding
                val text: String
                val expandedTextReply: Boolean
                if (binding.replierMessage.isExpanded) {
                    text = viewNew.context.getString(R.string.review_continue_reading)
                    expandedTextReply = false
                } else {
                    text = viewNew.context.getString(R.string.review_continue_reading_less)
                    expandedTextReply = true
                }
                reviewItemWithApartment.reviewItem.expandedTextReply = expandedTextReply
                // The label only changes when the reply text is truncated, while the flag above is
                // stored either way.
                if (binding.replierMessage.isTruncated) {
                    binding.continuerReadingReplier.text = text
                }
            }
            else -> {
                (listener as () -> Unit)()
                (holder as AlertDialog?)?.dismiss()
            }
        }
    }
}
