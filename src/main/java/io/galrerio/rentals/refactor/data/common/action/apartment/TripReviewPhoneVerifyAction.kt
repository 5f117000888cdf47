/*
 * Lists trip-review phone-verification events as payload-free singleton objects, so handlers match
 * them by type alone.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent

sealed class TripReviewPhoneVerifyAction : ActionEvent {
    object BookListing : TripReviewPhoneVerifyAction()

    object ConfirmCodeVerifyError : TripReviewPhoneVerifyAction()

    object PhoneVerifyError : TripReviewPhoneVerifyAction()
}
