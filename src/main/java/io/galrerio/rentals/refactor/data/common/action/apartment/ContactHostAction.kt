/*
 * Two sealed ActionEvent subtypes: Chat carries a ChatItem, while Profile is a singleton carrying
 * nothing.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.ChatItem

sealed class ContactHostAction : ActionEvent  {
    class Chat(val chat: ChatItem): ContactHostAction()
    object Profile: ContactHostAction()

    }
