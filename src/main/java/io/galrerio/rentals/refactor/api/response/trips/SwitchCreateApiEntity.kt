/*
 * Groups a package id and account id with a list of TripCreateTripEntity items.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class SwitchCreateApiEntity(
    val package_id: String,
    val account_id: String,
    val trips: List<TripCreateTripEntity>
)
