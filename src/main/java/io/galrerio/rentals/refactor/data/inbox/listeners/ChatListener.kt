/*
 * Chat callbacks: one receives an apartment header item, and the other supplies the account type
 * for the chat.
 */
package io.galrerio.rentals.refactor.data.inbox.listeners

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.utils.profile.AccountType

interface ChatListener {

    fun onApartment(apartment: ApartmentDetailsHeaderItem)

    fun getChatType(): AccountType
}
