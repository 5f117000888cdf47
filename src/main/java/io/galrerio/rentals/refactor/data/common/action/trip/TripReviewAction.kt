/*
 * Sealed ActionEvent hierarchy of five variants, which its comments sort into guest, shared and
 * host cases. Each variant carries one payload: three carry a TripItem, one a ReviewItem and one a
 * TripReviewRatingItem.
 */
package io.galrerio.rentals.refactor.data.common.action.trip

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.review.ReviewItem
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import io.galrerio.rentals.refactor.data.trip.TripItem

sealed class TripReviewAction : ActionEvent {

    //guest
    class TripLeaveReviewGuest(val item: TripItem) : TripReviewAction()

    /**
     * The guest reply carries a ReviewItem, while the host reply carries a TripReviewRatingItem,
     * so handlers read a different payload type for each reply case.
     */
    class TripReplyGuest(val item: ReviewItem) : TripReviewAction()


    //guest and host
    class TripClicked(val item: TripItem) : TripReviewAction()


    //host
    class TripLeaveReviewHost(val item: TripItem) : TripReviewAction()

    class TripReplyHost(val item: TripReviewRatingItem) : TripReviewAction()
}
