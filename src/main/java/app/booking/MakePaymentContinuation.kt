/*
 * Submits a booking by creating an apartment trip through the billing repository. The outcome goes
 * to one of three handlers passed to makeBtnSingleRequestWithDefaults, with the view model as the
 * last argument. isRulesOpen is cleared before the request, and every handler sets it back to
 * true. A created trip or offer sends SuccessBooking. A string result becomes either a
 * processing-delay action or a Confirm3dsBooking action. On both of those paths, a supplied card
 * is first passed to sendCardPaymentRequest.
 */
package app.booking

import android.view.WindowManager
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.action.booking.BookingAction
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.trip.TripOfferCreate
import app.calendar.state.makeBtnSingleRequestWithDefaults

internal class MakePaymentContinuation(
    private val viewModel: BookingViewModel,
    private val apartmentDetails: ApartmentDetailsShortItem,
    private val topSearchHeaderItem: TopSearchHeaderItem,
    private val contactPhone: String?,
    private val creditCard: AddCreditCard?,
    private val nationality: CountryItem?,
    private val guestInformation: GuestInformation,
    private val windowManager: WindowManager
) {
    suspend fun invokeSuspend() {
        // The flag is cleared before the request starts, and each handler below sets it back to
        // true, so it stays false while the request is pending.
        viewModel.isRulesOpen = false

        viewModel.makeBtnSingleRequestWithDefaults(
            CreateApartmentTripLoader(
                viewModel,
                apartmentDetails,
                topSearchHeaderItem,
                contactPhone,
                creditCard,
                nationality,
                guestInformation,
                windowManager
            ),
            TripCreatedHandler(viewModel, creditCard),
            TripErrorHandler(viewModel),
            BookingResultHandler(viewModel, creditCard),
            viewModel
        )
    }

    private class CreateApartmentTripLoader(
        private val viewModel: BookingViewModel,
        private val apartmentDetails: ApartmentDetailsShortItem,
        private val topSearchHeaderItem: TopSearchHeaderItem,
        private val contactPhone: String?,
        private val creditCard: AddCreditCard?,
        private val nationality: CountryItem?,
        private val guestInformation: GuestInformation,
        private val windowManager: WindowManager
    ) : suspend () -> ResultWrapper<TripOfferCreate> {
        override suspend fun invoke(): ResultWrapper<TripOfferCreate> {
            // A null nationality is replaced with CountryItem.EMPTY_COUNTRY. The partner id and
            // click id come from the deep-link apartment and are null when there is none.
            return viewModel.billingRepository.createApartmentTrip(
                apartmentDetails,
                topSearchHeaderItem,
                contactPhone,
                creditCard,
                nationality ?: CountryItem.EMPTY_COUNTRY,
                guestInformation,
                windowManager,
                viewModel.deepLinkApartment?.partnerId,
                viewModel.deepLinkApartment?.wegoClickId
            )
        }
    }

    private class TripCreatedHandler(
        private val viewModel: BookingViewModel,
        private val creditCard: AddCreditCard?
    ) : (TripOfferCreate) -> Unit {
        override fun invoke(create: TripOfferCreate) {
            viewModel.isRulesOpen = true

            if (creditCard != null) {
                viewModel.sendCardPaymentRequest(creditCard)
            }

            // A blank trip id falls back to the offer id. For example, tripId "" and offerId "X"
            // send SuccessBooking("X").
            val tripIdOrOffer = if (create.tripId.isBlank()) {
                create.offerId
            } else {
                create.tripId
            }

            viewModel.sendAction(
                io.galrerio.rentals.refactor.data.common.action.booking.BookingAction.SuccessBooking(tripIdOrOffer)
            )
        }
    }

    private class TripErrorHandler(
        private val viewModel: BookingViewModel
    ) : (ErrorEmptyViewData) -> Unit {
        /**
         * An error only sets the flag back; no action is sent and no card request is made.
         */
        override fun invoke(it: ErrorEmptyViewData) {
            viewModel.isRulesOpen = true
        }
    }

    private class BookingResultHandler(
        private val viewModel: BookingViewModel,
        private val creditCard: AddCreditCard?
    ) : (String) -> Unit {
        override fun invoke(result: String) {
            viewModel.isRulesOpen = true

            // The card request is sent before the action, just as in the trip-created handler.
            if (creditCard != null) {
                viewModel.sendCardPaymentRequest(creditCard)
            }

            // Skips the 16-character "processing_delay" marker and the following separator
            val action = if (result.contains("processing_delay")) {
                // contains matches the marker anywhere, but the cut is always at index 17, so the
                // marker is expected at the start. For example, "processing_delay:42" yields "42".
                BookingAction.BookingProcessingDelay(result.substring(17))
            } else {
                // Any other string is passed whole as the Confirm3dsBooking value.
                BookingAction.Confirm3dsBooking(result)
            }

            viewModel.sendAction(action)
        }
    }
}
