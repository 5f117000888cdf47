/*
 * Builds a ChatApartmentViewModel from a ChatItem and a nullable TopSearchHeaderItem, passed in
 * that order as injection parameters. The listing, trips, profile, destination and inbox
 * repositories, the preferences and the user utility service are resolved from Koin.
 */
package app.di

import app.chat.ChatApartmentViewModel
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import org.koin.core.definition.Definition

val SearchViewModelDefinition: Definition<ChatApartmentViewModel> = {
    val (id: ChatItem, topSearchHeaderItem: TopSearchHeaderItem?) = it
    ChatApartmentViewModel(
        chat = id,
        head = topSearchHeaderItem,
        listingRepository = get(),
        tripsRepository = get(),
        profileRepository = get(),
        prefs = get(),
        destinationRepository = get(),
        inboxRepository = get(),
        userUtilService = get(),
    )
}
