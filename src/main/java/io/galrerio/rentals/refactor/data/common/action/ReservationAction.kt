/*
 * Sealed set of reservation actions. Call and Chat carry a phone number or a chat, and the rest
 * are data-free singletons, so a when over them can be exhaustive.
 */
package io.galrerio.rentals.refactor.data.common.action

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.ChatItem

sealed class ReservationAction : ActionEvent {
    class Call(val phone: String) : ReservationAction()
    class Chat(val chat: ChatItem) : ReservationAction()
    object Calendar : ReservationAction()
    object Decline : ReservationAction()
    object Transaction : ReservationAction()
}
