/*
 * A single callback that runs when the trip's host is clicked.
 */
package io.galrerio.rentals.refactor.data.trip

interface TripHostListener {

    fun onClickHost()

}
