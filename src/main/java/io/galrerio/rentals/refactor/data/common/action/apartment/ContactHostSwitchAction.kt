/*
 * Two sealed ActionEvent subtypes, each built per event: Chat carries a ChatItem and Profile
 * carries an ApartmentHostGuestItem, unlike the data-free Profile singleton in ContactHostAction.
 */
package io.galrerio.rentals.refactor.data.common.action.apartment

import app.calendar.state.ActionEvent
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

sealed class ContactHostSwitchAction : ActionEvent  {
    class Chat(val chat: ChatItem): ContactHostSwitchAction()
    class Profile(val profile: ApartmentHostGuestItem): ContactHostSwitchAction()
    }
