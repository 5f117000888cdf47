package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The actions main_nav_graph gives the guest review's stars step (the review in progress lives in the graph's view model). */
class TripReviewStarsFragmentDirections private constructor() {
    companion object {
        fun actionScreenGuestReviewReservationToScreenGuestPublicReview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_screen_guest_review_reservation_to_screen_guest_public_review)
    }
}
