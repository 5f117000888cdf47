/*
 * Defines the closed set of booking outcomes and navigation requests sent as action events, so a
 * when over BookingAction can be exhaustive.
 */
package io.galrerio.rentals.refactor.data.common.action.booking

import androidx.annotation.IdRes
import app.calendar.state.ActionEvent

sealed class BookingAction : ActionEvent {
    object BookingConditions : BookingAction()
    /**
     * A data class, so two delays with the same offerId are equal, unlike the plain classes beside
     * it.
     */
    data class BookingProcessingDelay(val offerId: String) : BookingAction()
    class SuccessBooking(val transactionId: String) : BookingAction()
    class Confirm3dsBooking(val confirmUrl: String) : BookingAction()
    object NavigateManageBooking : BookingAction()
    data class NavigatePaymentSuccess(@IdRes val fragment: Int) : BookingAction()
}
