/*
 * Defines the closed set of chat events, from opening a chat or its details to reviews, gallery
 * views and booking. Payload-free cases are singleton objects, and the rest carry the data a
 * handler needs.
 */
package io.galrerio.rentals.refactor.data.common.action.chat

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem

sealed class ChatAction() : ActionEvent {
    object OpenAboutMe : ChatAction()
    class OpenItinerary(
        val reservationItemData: ReservationsItemData, val tripItem: TripItem
    ) : ChatAction()

    object KeepSearching : ChatAction()

    class BookReserve(
        val apartment: ApartmentDetailsShortItem, val topSearchHeaderItem: TopSearchHeaderItem
    ) : ChatAction()

    class ChatSelected(val chatItem: ChatItem) : ChatAction()
    /**
     * apartment is nullable, unlike in BookReserve, so a handler must cope with chat details
     * opened without a listing.
     */
    class ChatDetails(
        val chatItem: ChatItem, val apartment: ApartmentDetailsShortItem?
    ) : ChatAction()

    class ReviewHost(val tripItem: TripItem) : ChatAction()
    object AlreadyHasReview : ChatAction()
    object ReviewTimeExpired : ChatAction()
    object Attach : ChatAction()
    /**
     * pos is not checked against the size of url here, so handlers must keep it within the list.
     */
    class GalleryImages(val url: List<String>, val pos: Int) : ChatAction()

    class ReviewGuest(val tripItem: TripItem) : ChatAction()

}
