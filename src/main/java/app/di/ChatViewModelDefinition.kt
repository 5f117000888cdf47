/*
 * Builds a ChatViewModel for one chat, whose ChatItem must be the first injection parameter, and
 * resolves the inbox, apartment, socket, user utility and trips dependencies from Koin.
 */
package app.di

import app.chat.ChatViewModel
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import org.koin.core.definition.Definition

val ChatViewModelDefinition: Definition<ChatViewModel> = {
    val (chatItem: ChatItem) = it

    ChatViewModel(
        chat = chatItem,
        inboxRepository = get(),
        apartmentRepository = get(),
        socketRepository = get(),
        userUtilService = get(),
        tripsRepository = (get())
    )
}
