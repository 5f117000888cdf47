/*
 * Creates a SocketViewModel with socket and inbox repositories resolved from Koin.
 */
package app.di

import app.chat.SocketViewModel
import org.koin.core.definition.Definition

val SocketInboxViewModelDefinition: Definition<SocketViewModel> = {
    SocketViewModel(
        socketRepository = get(),
        inboxRepository = get()
    )
}
