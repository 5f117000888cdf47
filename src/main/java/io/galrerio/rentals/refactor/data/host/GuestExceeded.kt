/*
 * GuestExceeded pairs a guest count with a guest price.
 */
package io.galrerio.rentals.refactor.data.host

data class GuestExceeded(
    var guestCount: Int,
    var guestPrice: Float
)
