/*
 * Builds the menu entries for one reservation and publishes them as the view model's items state
 * when it is constructed. The companion's buildMenuItems chooses the entries from the
 * reservation's status string, whether the account is a guest, whether a chat switch is present
 * and whether the menu is for the profile tab. The constructor only wraps that list, so the choice
 * can also be made without a view model instance. Apart from logging, the result depends only on
 * the four arguments.
 */
package app.reservations

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.CANCEL_BOOKING_GUEST
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.CANCEL_BOOKING_HOST
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.ITINERARY
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.RECEIPT
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.REPORT_GUEST
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData.Companion.REPORT_HOST
import io.galrerio.rentals.refactor.utils.profile.AccountType
import logging.AppLogger as Logger

/**
 * The arguments are read once in init and never stored, so later changes to the reservation do not
 * rebuild the menu.
 */
class ReservationMenuViewModel(
    chatSwitch: ChatSwitchLastData?,
    reservation: ReservationsItemData?,
    accountType: AccountType,
    isForProfileTab: Boolean
) : BaseViewModel() {

    init {
        state.value = (
            itemsState(
                buildMenuItems(
                    chatSwitch,
                    reservation,
                    accountType,
                    isForProfileTab
                )
            )
        )
    }

    companion object {

        /**
         * Returns a new mutable list on each call. For example, a guest with status "current", no
         * chat switch and isForProfileTab false gets ITINERARY, RECEIPT, CANCEL_BOOKING_GUEST and
         * REPORT_GUEST.
         */
        fun buildMenuItems(chatSwitch: ChatSwitchLastData?,
                           reservation: ReservationsItemData?,
                           accountType: AccountType,
                           isForProfileTab: Boolean
        ): ArrayList<ReservationsMenuData> {
            Logger.warn("status: %s", reservation?.statusReservations ?: "")
            // Every account type other than GUEST gets the host variants here and in the cancel
            // entry below.
            val reportGuest = if (accountType == AccountType.GUEST)
                REPORT_GUEST
            else
                REPORT_HOST
            val cancelBooking = if (accountType == AccountType.GUEST)
                CANCEL_BOOKING_GUEST
            else
                CANCEL_BOOKING_HOST

            // A null reservation, or any menu built for the profile tab, gets only the report
            // entry.
            val items = if (reservation != null && !isForProfileTab) {
                Logger.verbose(reservation.statusReservations.toString())
                when (reservation.statusReservations) {
                    "current" ->
                        if (accountType == AccountType.GUEST) {
                            // For a guest, a non-null chat switch removes the cancel entry and
                            // keeps the other three.
                            if (chatSwitch == null) {
                                arrayListOf(ITINERARY, RECEIPT, cancelBooking, reportGuest)
                            } else {
                                arrayListOf(ITINERARY, RECEIPT, reportGuest)
                            }
                        } else {
                            arrayListOf(ITINERARY, cancelBooking, reportGuest)
                        }

                    "upcoming" ->
                        if (accountType == AccountType.GUEST) {
                            if (chatSwitch == null) {
                                arrayListOf(ITINERARY, RECEIPT, cancelBooking, reportGuest)
                            } else {
                                arrayListOf(ITINERARY, RECEIPT, reportGuest)
                            }
                        } else {
                            arrayListOf(ITINERARY, cancelBooking, reportGuest)
                        }

                    "past" ->
                        if (accountType == AccountType.GUEST) {
                            arrayListOf(ITINERARY, RECEIPT, reportGuest)
                        } else {
                            arrayListOf(ITINERARY, reportGuest)
                        }

                    "expired" -> arrayListOf(reportGuest)
                    "pending" -> arrayListOf(ITINERARY, reportGuest)
                    "declined" -> arrayListOf(reportGuest)
                    "canceled" -> arrayListOf(reportGuest)
                    else -> {
                        // Statuses are matched exactly and case-sensitively, so any other string,
                        // such as "Past", gives an empty menu.
                        arrayListOf<ReservationsMenuData>()
                    }
                }
            } else {
                arrayListOf(reportGuest)
            }

            if (items.contains(REPORT_GUEST)) {
            }

            // Host accounts lose their report entry at this step. A host with status "past" ends
            // with only ITINERARY, and a host with a null reservation ends with an empty list.
            // Each branch adds the entry at most once, so one removal clears it.
            if (items.contains(REPORT_HOST)) {
                val index = items.indexOf(REPORT_HOST)
                items.removeAt(index)
            }

            return items
        }
    }

}
