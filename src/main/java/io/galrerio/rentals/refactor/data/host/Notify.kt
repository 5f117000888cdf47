/*
 * Holds a listing's two notification switches, both of them mutable.
 */
package io.galrerio.rentals.refactor.data.host

data class Notify(
    var confirm_checkin_2days: Boolean,
    var message_about_trip: Boolean
)
