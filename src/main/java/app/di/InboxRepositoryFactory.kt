/*
 * Builds an InboxRepositoryImpl from seven dependencies resolved from the Koin scope: the Context,
 * the AppDatabase, the user service, the message, trip and files API services, and Moshi.
 * Parameters are ignored, and a missing definition for any of them makes the resolution fail.
 */
package app.di

import android.content.Context
import app.profile.settings.UserUtilService
import com.squareup.moshi.Moshi
import io.galrerio.rentals.refactor.api.repository.InboxRepositoryImpl
import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.api.service.MessageApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val InboxRepositoryFactory: Scope.(ParametersHolder) -> InboxRepositoryImpl = {
    InboxRepositoryImpl(
        ctx = get<Context>(),
        db = get<AppDatabase>(),
        userUtilService = get<UserUtilService>(),
        messageApiService = get<MessageApiService>(),
        tripsApiService = get<TripApiService>(),
        filesApiService = get<FilesApiService>(),
        moshi = get<Moshi>()
    )
}
