/*
 * Loads booking information (saved cards and countries) and, on success, fills the card dropdown
 * and the guest form and sends analytics events. The handler first selects the default card, or a
 * placeholder card when there is none. It then builds GuestInformation from the signed-in user's
 * profile, or from blank fields for a guest. Last, it sends a begin_checkout event whose price
 * comes from the switch details or the apartment details. All results are written into
 * BookingViewModel's LiveData fields rather than returned.
 */
package app.booking

import android.os.Bundle
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.booking.BookingCardsCountriesInfo
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import kotlinx.coroutines.CoroutineScope
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.util.daysBetween
import app.media2.AnalyticsEvents

internal class LoadCreditCardContinuation(
    private val viewModel: BookingViewModel,
    private val scope: CoroutineScope
) {
    suspend fun invokeSuspend() {
        viewModel.makeBtnSingleRequestWithDefaults(
            BookingInfoLoader(viewModel),
            BookingInfoResultHandler(viewModel, scope)
        )
    }

    private class BookingInfoLoader(
        private val viewModel: BookingViewModel
    ) : suspend () -> ResultWrapper<BookingCardsCountriesInfo> {
        override suspend fun invoke(): ResultWrapper<BookingCardsCountriesInfo> {
            return viewModel.billingRepository.getBookingInformation(viewModel.urlBase)
        }
    }

    private class BookingInfoResultHandler(
        private val viewModel: BookingViewModel,
        private val scope: CoroutineScope
    ) : (BookingCardsCountriesInfo) -> Unit {
        override fun invoke(info: BookingCardsCountriesInfo) {
            viewModel.buildCardOptions(info.cards)

            val defaultCard = viewModel.findDefaultCard(info.cards)
            val cardOptionLiveData = viewModel.selectedCardOption

            if (defaultCard != null) {
                cardOptionLiveData.setValue(BookingViewModel.toDropDownString(defaultCard))
            } else {
                // Without a default card, the selection falls back to CreditCard.EMPTY copied with
                // "ADD_CARD" as its first constructor value.
                cardOptionLiveData.setValue(BookingViewModel.toDropDownString(CreditCard.EMPTY.copy("ADD_CARD")))
            }

            val isLoggedIn = viewModel.userUtilService.userAuthorized()
            val guestInfoLiveData = viewModel.guestInformation
            val searchHeader = viewModel.topSearchHeader

            if (isLoggedIn) {
                // The flag is set only on the signed-in path, before the personal-info event is
                // sent.
                viewModel.isPersonalInfoEventSent = true

                val loggedInBundle = Bundle().apply {
                    putString("logged_in", true.toString())
                }
                viewModel.sendAction(FirebaseEvent("checkout_step1_personal_info", loggedInBundle))

                val userProfile = viewModel.userUtilService.currentUser
                // The phone country defaults to "1" when the profile has none.
                var phoneCountry = userProfile.phone_country ?: "1"
                val userNationality = userProfile.nationality

                // Without a stored phone country, derive it from the nationality
                if (userNationality != null && userProfile.phone_country.isNullOrBlank()) {
                    // The country's short value is compared with the nationality id, ignoring
                    // case. For example, id "us" matches short "US", and that country's code
                    // replaces the phone country, or "1" if the code is null. If nothing matches,
                    // the earlier value is kept.
                    info.countries
                        .firstOrNull { it.short.equals(userNationality.id, ignoreCase = true) }
                        ?.let { phoneCountry = it.code ?: "1" }
                }

                // A leading plus is removed, so "+44" becomes "44".
                if (phoneCountry.startsWith("+")) {
                    phoneCountry = phoneCountry.substring(1)
                }

                // The guest count is adults plus children, so 2 adults and 1 child give 3. Only
                // one name row is filled, from the profile's first and last name.
                val guestCount = searchHeader.adults + searchHeader.getChildrenCount()
                val guestName = arrayListOf(
                    GuestNameAdultField(1, userProfile.first_name, userProfile.last_name)
                )

                // A missing phone number or email becomes an empty string, and the country list
                // from the response is passed through as it is.
                guestInfoLiveData.setValue(
                    GuestInformation(
                        guestCount,
                        guestName,
                        phoneCountry,
                        userProfile.phone_number ?: "",
                        userProfile.email ?: "",
                        "",
                        "",
                        info.countries
                    )
                )
            } else {
                // Guests get one blank name row and the phone country from info.country's code,
                // falling back to "1" if either is null.
                guestInfoLiveData.setValue(
                    GuestInformation(
                        searchHeader.adults + searchHeader.getChildrenCount(),
                        arrayListOf(
                            GuestNameAdultField(1, "", "")
                        ),
                        info.country?.code ?: "1",
                        "",
                        "",
                        "",
                        "",
                        info.countries
                    )
                )
            }

            val apartmentDetails = viewModel.apartmentDetails
            val apartmentHeader = apartmentDetails.apartmentHeader
            val switchDetails = viewModel.switchDetails
            // Whenever switchDetails is set, its payment is used even if it is null; in that case
            // the value sent becomes 0.0.
            val payment = if (switchDetails != null) switchDetails.payment else apartmentDetails.payment
            val priceUsd = payment?.totalPriceUsd?.toDouble() ?: 0.0

            val eventBundle = AnalyticsEvents.buildSearchBundle(
                searchHeader,
                viewModel.userUtilService.userAuthorized()
            ).apply {
                putString("currency", "USD")
                putLong("number_of_rooms", apartmentHeader.bedrooms.toLong())
                putDouble("value", priceUsd)
                // The items array holds one bundle, built from the apartment header and the number
                // of days between check-in and check-out.
                putParcelableArray(
                    "items",
                    arrayOf(
                        AnalyticsEvents.buildItemBundle(
                            apartmentHeader,
                            daysBetween(searchHeader.checkIn, searchHeader.checkOut)
                        )
                    )
                )
            }

            // This is sent on both the signed-in and guest paths, after the guest information has
            // been set.
            viewModel.sendAction(FirebaseEvent("begin_checkout", eventBundle))
        }
    }
}
