/*
 * Sealed ActionEvent set with three variants: a singleton with no data, one carrying a ChatItem
 * and one carrying a DestinationItem.
 */
package io.galrerio.rentals.refactor.data.common.action.trip

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.DestinationItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem

sealed class TripDetailsAction : ActionEvent {
    object Dismiss : TripDetailsAction()

    class Chat(val chatItem: ChatItem) : TripDetailsAction()

    class NewFind(val destinationItem: DestinationItem) : TripDetailsAction()
}
