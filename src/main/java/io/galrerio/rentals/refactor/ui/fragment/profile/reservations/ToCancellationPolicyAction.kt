package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

/**
 * ReservationCancelFragment's action to the cancel reason dialog (isGuest): the click hub's name for
 * ReservationCancelFragmentArgs2, the action the screen's own reason field sends.
 */
typealias ToCancellationPolicyAction = ReservationCancelFragmentArgs2
