/*
 * Runs a switch booking payment: it sets isRulesOpen to false, then hands a trip-creation request
 * and three outcome handlers to makeBtnSingleRequestWithDefaults, with the view model as progress
 * provider. CreateSwitchTripContinuation holds the same inputs and makes the billing call. Each of
 * the three handlers first sets isRulesOpen back to true. The success and string handlers then
 * send a card payment request when a card was given, and finish by sending a booking action to the
 * view model.
 */
package app.booking

import android.view.WindowManager
import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.action.booking.BookingAction
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard

internal class MakeSwitchPaymentContinuation(
    private val viewModel: BookingViewModel,
    private val switchDetails: SwitchDetailsItem,
    private val topSearchHeader: TopSearchHeaderItem,
    private val reference: String?,
    private val card: AddCreditCard?,
    private val country: CountryItem?,
    private val guestInformation: GuestInformation,
    private val windowManager: WindowManager
) {
    suspend fun run() {
        // This stays false while the request is pending; each of the three handlers below sets it
        // back to true when an outcome arrives.
        viewModel.isRulesOpen = false

        // The request is passed as a bound reference to CreateSwitchTripContinuation.run, so the
        // trip is created inside this call and not while the arguments are built.
        viewModel.makeBtnSingleRequestWithDefaults(
            request = CreateSwitchTripContinuation(
                viewModel = viewModel,
                switchDetails = switchDetails,
                topSearchHeader = topSearchHeader,
                reference = reference,
                card = card,
                country = country,
                guestInformation = guestInformation,
                windowManager = windowManager
            )::run,
            onSuccess = SwitchPaymentSuccessHandler(
                viewModel = viewModel,
                card = card
            ),
            onError = SwitchPaymentErrorHandler(viewModel = viewModel),
            onErrorString = SwitchPayment3dsHandler(viewModel = viewModel, card = card),
            progressProvider = viewModel
        )
    }

    private class CreateSwitchTripContinuation(
        private val viewModel: BookingViewModel,
        private val switchDetails: SwitchDetailsItem,
        private val topSearchHeader: TopSearchHeaderItem,
        private val reference: String?,
        private val card: AddCreditCard?,
        private val country: CountryItem?,
        private val guestInformation: GuestInformation,
        private val windowManager: WindowManager
    ) {
        /**
         * A null country is replaced by CountryItem.EMPTY_COUNTRY, so createSwitchTrip always gets
         * a country; the reference is passed through as paymentId and may be null.
         */
        suspend fun run() = viewModel.billingRepository.createSwitchTrip(
            switchDetails = switchDetails,
            topSearchHeaderItem = topSearchHeader,
            paymentId = reference,
            addCreditCard = card,
            country = country ?: CountryItem.EMPTY_COUNTRY,
            guestInformation = guestInformation,
            windowManager = windowManager
        )
    }

    private class SwitchPaymentSuccessHandler(
        private val viewModel: BookingViewModel,
        private val card: AddCreditCard?
    ) : (Pair<String?, List<String>>) -> Unit {
        override fun invoke(pair: Pair<String?, List<String>>) {
            // As in the string handler, the card payment request comes before the booking action.
            viewModel.isRulesOpen = true

            if (card != null) {
                viewModel.sendCardPaymentRequest(card)
            }
            // Booking id order: pair.first if non-null, else the first element of pair.second,
            // else "". For example, (null, ["a", "b"]) gives "a", and (null, []) gives "".
            viewModel.sendAction(BookingAction.SuccessBooking(pair.first ?: pair.second.firstOrNull() ?: ""))
        }
    }

    private class SwitchPaymentErrorHandler(
        private val viewModel: BookingViewModel
    ) : (ErrorEmptyViewData) -> Unit {
        override fun invoke(error: ErrorEmptyViewData) {
            // The error data is ignored; this handler only restores isRulesOpen and sends no
            // action.
            viewModel.isRulesOpen = true
        }
    }

    private class SwitchPayment3dsHandler(
        private val viewModel: BookingViewModel,
        private val card: AddCreditCard?
    ) : (String) -> Unit {
        override fun invoke(htmlString: String) {
            viewModel.isRulesOpen = true

            if (card != null) {
                viewModel.sendCardPaymentRequest(card)
            }

            // A string that contains "processing_delay" anywhere counts as a delay response. Any
            // other string is passed whole to Confirm3dsBooking.
            if (htmlString.contains("processing_delay")) {
                // text after the 16-character marker and one separator character
                val url = htmlString.substring(17)
                viewModel.sendAction(BookingAction.BookingProcessingDelay(url))
            } else {
                viewModel.sendAction(BookingAction.Confirm3dsBooking(htmlString))
            }
        }
    }
}
