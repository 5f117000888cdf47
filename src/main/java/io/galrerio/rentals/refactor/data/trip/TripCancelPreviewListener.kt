/*
 * Callbacks for the two choices in the cancel preview: cancel, or keep the booking.
 */
package io.galrerio.rentals.refactor.data.trip

interface TripCancelPreviewListener {

    fun cancel()

    fun keepBooking()

}
