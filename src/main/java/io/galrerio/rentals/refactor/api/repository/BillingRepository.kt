/*
 * Declares the billing contract: paged payment and payout methods, card and payout creation,
 * booking info, guest-name rows, and trip creation for single or switch stays. Every member except
 * getPayoutMethods is a suspend function returning ResultWrapper. The delete and set-default calls
 * take the rows currently shown and return a new row list, so callers should replace their adapter
 * data with the result rather than edit it in place.
 */
package io.galrerio.rentals.refactor.api.repository

import android.view.WindowManager
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.booking.BookingCardsCountriesInfo
import io.galrerio.rentals.refactor.data.booking.GuestInformation
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.CountryItem
import io.galrerio.rentals.refactor.data.profile.billing.AddCreditCard
import io.galrerio.rentals.refactor.data.profile.billing.CreditCard
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsMethodData
import io.galrerio.rentals.refactor.data.trip.TripOfferCreate

interface BillingRepository {
    /**
     * cursorEntity defaults to null, but noRegistrationFlow has no default and must always be
     * passed.
     */
    suspend fun getPaymentMethodsCursor(cursorEntity: CursorItem? = null, noRegistrationFlow: Boolean): ResultWrapper<PagerResult>

    suspend fun checkTripOffer(offerId: String): ResultWrapper<Success>

    /**
     * Country and postal code are both required alongside the card details.
     */
    suspend fun createPaymentMethod(
        addCreditCard: AddCreditCard,
        country: CountryItem,
        postal: String
    ): ResultWrapper<CreditCard>

    suspend fun getBookingInformation(urlBase: String): ResultWrapper<BookingCardsCountriesInfo>

    /**
     * Returns adapter rows for guest-name entry built from the search header; childRequired is
     * passed through to that building.
     */
    suspend fun createGuestName(
        topSearchHeaderItem: TopSearchHeaderItem,
        childRequired: Boolean
    ): ResultWrapper<List<AdapterEntity>>

    /**
     * Accepts both a nullable saved paymentId and a nullable new card with its country. It also
     * needs a WindowManager and optional partner ids.
     */
    suspend fun createApartmentTrip(
        apartment: ApartmentDetailsShortItem,
        topSearchHeaderItem: TopSearchHeaderItem,
        paymentId: String?,
        addCreditCard: AddCreditCard?,
        country: CountryItem?,
        guestInformation: GuestInformation,
        windowManager: WindowManager,
        partnerId: String?,
        partnerClickId: String?
    ): ResultWrapper<TripOfferCreate>

    /**
     * Unlike createApartmentTrip, it takes no partner ids. It returns a nullable String paired
     * with a list of Strings.
     */
    suspend fun createSwitchTrip(
        switchDetails: SwitchDetailsItem,
        topSearchHeaderItem: TopSearchHeaderItem,
        paymentId: String?,
        addCreditCard: AddCreditCard?,
        country: CountryItem?,
        guestInformation: GuestInformation,
        windowManager: WindowManager
    ): ResultWrapper<Pair<String?, List<String>>>

    suspend fun deletePayment(creditCard: CreditCard, items: List<AdapterEntity>): ResultWrapper<List<AdapterEntity>>

    suspend fun getPayoutMethodsCursor(cursorEntity: CursorItem? = null): ResultWrapper<PagerResult>

    suspend fun deletePayout(
        payoutsData: PayoutsData,
        items: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>

    /**
     * Only this generic variant may yield a null PayoutsData; the CA, GB and US variants declare a
     * non-null result.
     */
    suspend fun createPayoutMethod(model: PayoutsData): ResultWrapper<PayoutsData?>

    suspend fun createPayoutMethodCA(model: PayoutsData): ResultWrapper<PayoutsData>

    suspend fun createPayoutMethodGB(model: PayoutsData): ResultWrapper<PayoutsData>

    suspend fun createPayoutMethodUS(model: PayoutsData): ResultWrapper<PayoutsData>

    /**
     * A synchronous lookup keyed by a nullable countryId that returns a mutable list of payout
     * method options.
     */
    fun getPayoutMethods(countryId: String?): MutableList<PayoutsMethodData>

    /**
     * Takes the payout to mark as default together with the current rows, and returns the updated
     * rows.
     */
    suspend fun setDefaultPayout(payoutsData: PayoutsData,
                                 items: List<AdapterEntity>): ResultWrapper<List<AdapterEntity>>

    suspend fun setDefaultPayment(creditCard: CreditCard, items: List<AdapterEntity>):  ResultWrapper<List<AdapterEntity>>
}
