/*
 * Bundles a listing's short details, its trip and an optional reservation record into one
 * parcelable value; only the reservation may be null.
 */
package io.galrerio.rentals.refactor.data.inbox

import android.os.Parcelable
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatSwitchLastData(
    val apartmentDetailsShortItem: ApartmentDetailsShortItem,
    val reservationsItemData: ReservationsItemData?,
    val tripItem: TripItem,
) : Parcelable
