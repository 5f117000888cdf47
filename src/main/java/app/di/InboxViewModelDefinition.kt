/*
 * Builds ChatViewModel2 from the scoped UserUtilService and one more dependency whose type Koin
 * infers from the constructor.
 */
package app.di

import app.chat.ChatViewModel2
import app.profile.settings.UserUtilService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InboxViewModelDefinition: Scope.(ParametersHolder) -> ChatViewModel2 = {
    ChatViewModel2(
        get<UserUtilService>(),
        get()
    )
}
