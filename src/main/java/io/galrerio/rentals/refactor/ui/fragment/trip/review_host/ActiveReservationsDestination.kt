package io.galrerio.rentals.refactor.ui.fragment.trip.review_host

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.karta.R

/** The host's reservations list, left to when the host gives up the review. */
class ActiveReservationsDestination : NavDirections by ActionOnlyNavDirections(R.id.toReservations)
