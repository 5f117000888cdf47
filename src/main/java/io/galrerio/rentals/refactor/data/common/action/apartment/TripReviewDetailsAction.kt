/*
 * Lists the events of a trip-review-details screen. Only BookSwitch carries data, and as a data
 * class it compares by its payment.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.listing.ApartmentPaymentData

sealed class TripReviewDetailsAction : ActionEvent {
    data class BookSwitch(
        val payment: ApartmentPaymentData
    ): TripReviewDetailsAction()

    object Book : TripReviewDetailsAction()

    object Details : TripReviewDetailsAction()
}
