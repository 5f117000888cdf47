/*
 * Builds the adapter delegates for the rows of a host's reservation details. Each function passes
 * `bindingAdapterDelegate` four things: an inflater, a matcher that picks which list items the row
 * takes, a setup block that receives the view holder, and ParentLayoutInflater. In the setup
 * blocks, click listeners are set outside `bind` and read `row.item` only when the click happens,
 * not when the listener is set. The code inside `bind` refills the views each time an item is
 * bound.
 */
package delegates

import android.view.View
import app.databinding.ApartmentInboxBinding
import app.databinding.ApartmentInboxCalendarBinding
import app.databinding.ApartmentInboxItemBinding
import app.databinding.ButtonBarBinding
import app.databinding.ChatCallItemBinding
import app.databinding.PaymentDetailsBinding
import app.ui.delegates.ApartmentDetailsMatcher
import app.ui.delegates.ApartmentInboxCalendarInflater
import app.ui.delegates.ApartmentInboxCallInflater
import app.ui.delegates.ApartmentInboxFooterBinder
import app.ui.delegates.ApartmentInboxItemInflater
import app.ui.delegates.ApartmentPaymentDataBindingFactory
import app.ui.delegates.BookingRequestItemInflater
import app.ui.delegates.ChatAcceptDeclineBinder2
import app.ui.delegates.ChatAcceptDeclineItemPredicate
import app.ui.delegates.ChatApartmentDetailsDelegate
import app.ui.delegates.ChatApartmentFooterMatcher
import app.ui.delegates.ChatApartmentItemPredicate
import app.ui.delegates.ChatPaymentFilter
import app.ui.delegates.ChatPaymentItemBinding
import app.ui.delegates.InboxApartmentItemBinder
import app.ui.delegates.InboxApartmentItemPredicate
import app.ui.delegates.ParentLayoutInflater
import app.ui.delegates.UserEntityFilter
import app.ui.delegates.bindingAdapterDelegate
import app.ui.delegates.chatApartmentCallMatcher
import app.ui.delegates.typed
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPaymentItem
import io.galrerio.rentals.refactor.data.inbox.InboxApartmentItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.ui.view.apartment.PaymentDetailsView2023

/*
 * The rows of a host's reservation details (ApartmentRepository.getReservationDetails): the answer
 * to a request or the contact buttons, the listing, the guest, the stay, its payment, the calendar
 * row and the footer.
 */

private typealias Holder = AdapterDelegateViewBindingViewHolder<*, *>

/** Accept or decline a booking request. */
fun saleDetailsDelegate(listener: ChatAcceptDeclineItemListener): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(BookingRequestItemInflater, ChatAcceptDeclineItemPredicate, ChatAcceptDeclineBinder2(listener), ParentLayoutInflater)

/** The guest: name and reviews. */
fun guestDetailsDelegate(listener: ChatListener): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentInboxItemInflater, UserEntityFilter, { holder: Holder ->
        val row = holder.typed<UserEntity, ApartmentInboxItemBinding>()
        // The name and the review count are written on every bind, so a reused row shows the
        // current guest.
        row.bind {
            val context = row.binding.root.context
            row.binding.title.text = row.item.getUserName(context)
            // `getQuantityString` uses `reviewCount` both to pick the plural form and to fill the
            // number. For example, 1 selects the singular text, and 3 selects the plural text
            // showing 3.
            row.binding.description.text = context.resources.getQuantityString(
                R.plurals.inbox_apartment_details_reviews_total_count, row.item.reviewCount, row.item.reviewCount
            )
        }
    }, ParentLayoutInflater)

/** The listing of the reservation; a tap opens it. */
fun hostDetailsDelegate(listener: ChatListener): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate({ inflater, parent -> ApartmentInboxBinding.inflate(inflater, parent) }, ApartmentDetailsMatcher(), { holder: Holder ->
        val row = holder.typed<ChatApartmentDetailsItem, ApartmentInboxBinding>()
        // The apartment is read from `row.item` at click time, so the tap opens whatever listing
        // the row holds at that moment.
        row.binding.root.setOnClickListener { listener.onApartment(row.item.apartment) }
        // Filling the listing's views is left to ChatApartmentDetailsDelegate, which receives the
        // same listener and row.
        row.bind(ChatApartmentDetailsDelegate(listener, row))
    }, ParentLayoutInflater)

/** Check-in, check-out and guests. */
fun reservationInfoDelegate(): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentInboxItemInflater, InboxApartmentItemPredicate, { holder: Holder ->
        holder.bind(InboxApartmentItemBinder(holder.typed<InboxApartmentItem, ApartmentInboxItemBinding>()))
    }, ParentLayoutInflater)

/** The payment of the stay; its info links open their explanations through [callback]. */
fun transactionCardDelegate(callback: PaymentDetailsView2023.PaymentDetailsCallback): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentPaymentDataBindingFactory, ChatPaymentFilter, { holder: Holder ->
        val row = holder.typed<ChatApartmentPaymentItem, PaymentDetailsBinding>()
        (row.binding.root as? PaymentDetailsView2023)?.callbackInfo = callback
        // The info callback set just above reaches the view only when the root is a
        // PaymentDetailsView2023. Otherwise the safe cast skips it and the payment fields are
        // still bound here.
        row.bind(ChatPaymentItemBinding(row))
    }, ParentLayoutInflater)

/** The calendar row; a tap goes to [listener] when there is one. */
fun noticeDelegate(listener: ChatCalendarItemListener?): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentInboxCalendarInflater, ChatApartmentItemPredicate, { holder: Holder ->
        val row = holder.typed<ChatApartmentItem, ApartmentInboxCalendarBinding>()
        // The row keeps a click listener even when `listener` is null. In that case a tap does
        // nothing.
        row.binding.layout.setOnClickListener { listener?.calendar() }
        row.bind {
            // The title's text and icon both come from the item, resolved with the title view's
            // context.
            val context = row.binding.title.context
            row.binding.title.text = row.item.getTitle(context)
            // The icon goes on the left side with its intrinsic size, and the other three sides
            // are cleared on every bind.
            row.binding.title.setCompoundDrawablesWithIntrinsicBounds(row.item.getDrawable(context), null, null, null)
        }
    }, ParentLayoutInflater)

/** The closing row; a host has no search to go on with, so it shows no button. */
fun noResultsDelegate(): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentInboxFooterBinder(), ChatApartmentFooterMatcher, { holder: Holder ->
        val row = holder.typed<Any, ButtonBarBinding>()
        // GONE rather than INVISIBLE, so the hidden button takes no space in the footer. It is set
        // again on each bind.
        row.bind { row.binding.button.visibility = View.GONE }
    }, ParentLayoutInflater)

/** Message the guest, or call when the stay allows it. */
fun actionButtonsDelegate(listener: ChatCallItemListener): AdapterDelegate<List<AdapterEntity>> =
    bindingAdapterDelegate(ApartmentInboxCallInflater, chatApartmentCallMatcher, { holder: Holder ->
        val row = holder.typed<ChatApartmentCallItem, ChatCallItemBinding>()
        // Both buttons read `row.item.callItem` at click time, so they use the listing id and
        // phone number of the current item.
        row.binding.apartmentInboxMessage.setOnClickListener { listener.messageUser(row.item.callItem.getMessageListingId()) }
        row.binding.apartmentInboxCall.setOnClickListener { listener.callUser(row.item.callItem.getPhoneNumber()) }
        row.bind {
            // A null `isCallEnabled` counts as false, and a blank number also disables calling.
            // For example, `isCallEnabled` true with a number of only spaces leaves the button
            // disabled. Recomputing this on each bind keeps a reused row from carrying over the
            // previous state.
            row.binding.apartmentInboxCall.isEnabled = row.item.isCallEnabled == true && row.item.callItem.getPhoneNumber().isNotBlank()
        }
    }, ParentLayoutInflater)
