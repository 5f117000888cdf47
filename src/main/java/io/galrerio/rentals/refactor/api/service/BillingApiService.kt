/*
 * Declares the booking calls for apartment offers and trips, offer checks and packages as Retrofit
 * suspend functions. Retrofit builds the implementation from the annotations, and each call sends
 * its body through the configured converter. A non-2xx reply makes the suspend call throw instead
 * of returning the declared type.
 */
package io.galrerio.rentals.refactor.api.service

import io.galrerio.rentals.refactor.api.request.listing.BookApartmentBody
import io.galrerio.rentals.refactor.api.request.listing.BookApartmentConfirmBody
import io.galrerio.rentals.refactor.api.request.listing.BookApartmentCreateBody
import io.galrerio.rentals.refactor.api.request.listing.BookSwitchConfirmBody
import io.galrerio.rentals.refactor.api.request.listing.BookSwitchCreateBody
import io.galrerio.rentals.refactor.api.response.trips.SwitchCreateApiEntity
import io.galrerio.rentals.refactor.api.response.trips.TripCreateApiEntity
import io.galrerio.rentals.refactor.data.Success
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * **`BillingApiService`** - сервис для бронирования и оплаты (офферы, поездки, пакеты).
 */

interface BillingApiService {

    /**
     * Sends the booking body to offers/create. It returns TripCreateApiEntity, the same type the
     * two trip calls below return, so one mapping can serve all three.
     */
    @POST(value = "offers/create")
    suspend fun createApartmentOffer(
        @Body body: BookApartmentBody
    ): TripCreateApiEntity

    /**
     * Takes BookApartmentCreateBody, which is a different type from the offer body, and posts it
     * to trips/create.
     */
    @POST(value = "trips/create")
    suspend fun createApartmentTrip(
        @Body body: BookApartmentCreateBody
    ): TripCreateApiEntity

    /**
     * Confirmation uses its own body type but returns the same entity type as creation.
     */
    @POST(value = "trips/confirm")
    suspend fun confirmApartmentTrip(
        @Body body: BookApartmentConfirmBody
    ): TripCreateApiEntity

    /**
     * The ID goes in the query string, for example offers/check?offer_id=42, and the reply is only
     * a Success value.
     */
    @GET(value = "offers/check")
    suspend fun checkOffer(
        @Query("offer_id") offerId: String
    ): Success

    /**
     * Package creation and package confirmation both return SwitchCreateApiEntity rather than the
     * trip entity.
     */
    @POST(value = "packages/create")
    suspend fun createPackage(
        @Body body: BookSwitchCreateBody
    ): SwitchCreateApiEntity

    /**
     * Posts BookSwitchConfirmBody to packages/confirm.
     */
    @POST(value = "packages/confirm")
    suspend fun confirmPackage(
        @Body body: BookSwitchConfirmBody
    ): SwitchCreateApiEntity

}
