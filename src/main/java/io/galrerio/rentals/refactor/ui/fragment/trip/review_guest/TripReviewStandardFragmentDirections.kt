package io.galrerio.rentals.refactor.ui.fragment.trip.review_guest

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The actions main_nav_graph gives the guest review's standards step (the review in progress lives in the graph's view model). */
class TripReviewStandardFragmentDirections private constructor() {
    companion object {
        fun actionScreenGuestReviewAboutTripToScreenGuestPublicReview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_screen_guest_review_about_trip_to_screen_guest_public_review)
    }
}
