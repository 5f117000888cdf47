/*
 * Routes a click from a list row to one of many listener interfaces, with an integer type code
 * choosing both the interface the listener is cast to and how the stored item is read. For codes 0
 * to 11 the item is an adapter-delegate view holder whose bound item is cast to the expected data
 * class and passed to the listener. Any other code treats the listener as
 * ProfileConfirmEmailFragment and the item as an EditUtils holding the email views, and validates
 * the email before confirming. Type, item and listener are fixed at construction, so a code that
 * does not match the listener fails only at click time, with a cast exception.
 */
package app.ui.delegates

import android.view.View
import app.databinding.PayoutMoreBinding
import app.databinding.TripDetailsHeaderBinding
import app.media2.CheckTimeField
import app.nav.actions.ApartmentHostGuestHandler
import delegates.ItemSelectionListener
import input.TextCallback as EditUtils
import com.github.razir.progressbutton.bindProgressButton
import com.karta.R
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatActionButtonListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import io.galrerio.rentals.refactor.data.inbox.message.GuestBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.profile.ProfileVerifyFlow
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.properties.PropertyScoreContainer
import io.galrerio.rentals.refactor.data.properties.PropertyScoreItemData
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import io.galrerio.rentals.refactor.data.trip.TripDetailsListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailFragment
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Helper click listener to handle item clicked actions in list
 *
 */
class DelegateClickListener2 : View.OnClickListener {

    /**
     * Read by onClick to pick a branch; codes 0 to 11 have their own branches, and every other
     * value, including negatives, reaches the email-confirmation branch.
     */
    private val type: Int
    /**
     * Usually a view holder whose item is read at click time, so a branch sees whatever item the
     * holder is bound to when tapped, not when the listener was built.
     */
    private val item: Any?
    private val listener: Any?

    constructor(listener: Any?, type: Int, item: Any?) {
        this.type = type
        this.listener = listener
        this.item = item
    }

    /**
     * Used for the chat apartment-switch row: the type is fixed at 6 and the holder becomes the
     * item.
     */
    constructor(binding: AdapterDelegateViewBindingViewHolder<*, *>, listener: ApartmentSelectCallback) {
        this.type = 6
        this.item = binding
        this.listener = listener
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Only this branch and branch 10 cast the listener as nullable, so a null listener
                // does nothing here; the other branches throw on a null listener.
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as ApartmentHostGuestHandler?)?.onHostGuestClick(
                    adapterViewHolder.item as ApartmentHostGuestItem,
                )
            }

            1 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as AllotmentListener).onBedroomClicked(adapterViewHolder.item as AllotmentBedroomsItem)
            }

            2 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as HostCalendarListener).onHowFarClick(adapterViewHolder.item as HostCalendarHowFarData)
            }

            // Same item class as branch 1, but delivered to an ItemSelectionListener instead of an
            // AllotmentListener.
            3 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as ItemSelectionListener).onItemSelected(adapterViewHolder.item as AllotmentBedroomsItem)
            }

            4 -> {
                // Only the message's actionType is passed on, not the message itself.
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as ChatActionButtonListener).chatActionClicked(
                    (adapterViewHolder.item as GuestBookingRequestMessageItem)
                        .actionType,
                )
            }

            // The listener gets only the listing id taken from the item's callItem.
            5 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as ChatCallItemListener).messageUser(
                    (adapterViewHolder.item as ChatApartmentCallItem)
                        .callItem.getMessageListingId(),
                )
            }

            6 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                val item = adapterViewHolder.item as ChatSwitchDetailsItem
                // selectApartment(1) runs only when apartment 1 is not already selected:
                // selectedApartment 0 triggers the call, while 1 does nothing.
                if (item.selectedApartment != 1) {
                    (listener as ApartmentSelectCallback).selectApartment(1)
                }
            }

            7 -> {
                // The binding is cast to PayoutMoreBinding so that the adapterPayoutMore view can
                // be passed along with the payout data.
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, PayoutMoreBinding>
                (listener as PayoutsListener)
                    .showPayout(
                        adapterViewHolder.item as PayoutsData,
                        adapterViewHolder.binding.adapterPayoutMore,
                    )
            }

            8 -> {
                // Always opens the check-out-to time field, prefilled with the hour (hh) of the
                // bound calendar's checkOutTo.
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as BookingSettingsTimeListener).startSelectTime(
                    CheckTimeField.FIELD_CHECK_OUT_TO,
                    (adapterViewHolder.item as Calendar).checkOutTo.hh,
                )
            }

            9 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as PropertyScoreContainer).selectedItem(
                    adapterViewHolder.item as PropertyScoreItemData,
                )
            }

            10 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, TripDetailsHeaderBinding>
                val current = (listener as TripDetailsListener?)
                // Before dismissTrip is called, the dismiss button is bound for progress display
                // to the listener's lifecycle owner; this is skipped when the listener or its
                // owner is null.
                current?.getLifecycleOwner()?.also {
                    it.bindProgressButton(
                        adapterViewHolder.binding
                            .dismissTrip,
                    )
                }
                (listener as TripDetailsListener?)?.dismissTrip(
                    adapterViewHolder.item as TripItem,
                )
            }

            11 -> {
                val adapterViewHolder = item as AdapterDelegateViewBindingViewHolder<*, *>
                (listener as TripListener).onTripClicked(adapterViewHolder.item as TripItem)
            }

            else -> {
                // In this fallback branch the listener is the fragment and the item holds the
                // email views, not a view holder.
                val adapterViewHolder = listener as ProfileConfirmEmailFragment
                val adapterViewHolder2 = this.item as EditUtils

                val flow = adapterViewHolder.args.flow
                var isChange = false
                run {
                    // The email is validated only in the two change flows; in any other flow
                    // isChange stays false and validation is skipped.
                    if (flow == ProfileVerifyFlow.FLOW_FROM_CHANGE || (

                            adapterViewHolder.args.flow == ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE)
                    ) {
                        val emailEdit = adapterViewHolder2.emailEdit.editableText.toString()
                        isChange = !android.util.Patterns.EMAIL_ADDRESS.matcher(
                            emailEdit.trim(),
                        )
                            .matches()
                        val emailLayout = adapterViewHolder2.emailLayout
                        // The error is shown only when the layout exists, but the early return
                        // below still happens without it.
                        if (isChange && emailLayout != null) {
                            emailLayout.isErrorEnabled = true
                            emailLayout.error = emailLayout.context.getString(R.string.error_invalid_email)
                        }
                    }
                }

                val type = adapterViewHolder.args.flow
                val isChange2 = type == ProfileVerifyFlow.FLOW_FROM_CHANGE || adapterViewHolder.args
                    .flow == ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE

                // An invalid email in a change flow stops here, without calling the view model.
                // isChange can only become true in a change flow, so isChange2 adds no further
                // condition.
                if (isChange && isChange2) {
                    return
                } else {
                    val viewModel = adapterViewHolder.viewModel
                    val type2 = adapterViewHolder.args.flow
                    // The argument is true for the two change flows and false otherwise, so other
                    // flows confirm without any validation.
                    viewModel.confirmEmail(
                        type2 == ProfileVerifyFlow.FLOW_FROM_CHANGE || adapterViewHolder.args
                            .flow == ProfileVerifyFlow.FLOW_FROM_CHANGE_PROFILE,
                    )
                }
            }
        }
    }
}
