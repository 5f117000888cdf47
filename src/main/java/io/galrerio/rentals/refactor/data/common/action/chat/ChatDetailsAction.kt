/*
 * Defines the closed set of events raised from chat details. These cover booking a switch or a
 * reservation, reporting the host, changing dates or guests, opening chats, profiles and menus,
 * and list scrolling. Payload-free events are singleton objects, while the rest carry the listing,
 * search header or reservation data a handler needs. Because the class is sealed, a when over it
 * can cover every case without an else branch.
 */
package io.galrerio.rentals.refactor.data.common.action.chat

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

sealed class ChatDetailsAction() : ActionEvent {
    /**
     * Carries the same listing and search header as BookReserve, plus switchDetails.
     */
    class BookSwitch(
        val apartment: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
        val switchDetails: SwitchDetailsItem,
    ) :
        ChatDetailsAction()

    class BookReserve(
        val apartment: ApartmentDetailsShortItem,
        val topSearchHeaderItem: TopSearchHeaderItem,
    ) :
        ChatDetailsAction()

    object Message : ChatDetailsAction()

    object OpenReportHost : ChatDetailsAction()
    object ReportHostSuccess : ChatDetailsAction()
    object OpenSwitchInfo : ChatDetailsAction()


    class OpenHostProfile(val apartmentHostItem: ApartmentHostGuestItem) : ChatDetailsAction()

    class KeepSearching(val topSearchHeaderItem: TopSearchHeaderItem) :
        ChatDetailsAction()

    class Call(val phone: String) : ChatDetailsAction()

    class ChangeDate(val listingId: String, val topSearchHeaderItem: TopSearchHeaderItem) :
        ChatDetailsAction()

    class ChangeGuest(val topSearchHeaderItem: TopSearchHeaderItem) :
        ChatDetailsAction()

    object CancelRequest : ChatDetailsAction()
    class OpenChat(val chatItem: ChatItem) : ChatDetailsAction()
    /**
     * Both the reservation data and the switch data are nullable, so the menu can open without
     * either; SelectItemMenu later requires all of its data.
     */
    class OpenMenu(
        val accountType: AccountType,
        val reservationsItemData: ReservationsItemData?,
        val chatSwitchLastData: ChatSwitchLastData?
    ) : ChatDetailsAction()

    class SelectItemMenu(
        val reservationsMenuData: ReservationsMenuData,
        val reservationsItemData: ReservationsItemData,
        val tripItem: TripItem,
    ) : ChatDetailsAction()

    object UpdateMenu : ChatDetailsAction()
    /**
     * Carries the target position together with a flag for whether to scroll.
     */
    class UpdateListPosition(val position: Int, val scroll: Boolean) : ChatDetailsAction()
}
