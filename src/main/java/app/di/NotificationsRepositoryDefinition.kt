package app.di

import io.galrerio.rentals.refactor.api.repository.NotificationsRepositoryImpl
import io.galrerio.rentals.refactor.api.service.NotificationsApiService
import org.koin.core.parameter.ParametersHolder
import com.squareup.moshi.Moshi
import org.koin.core.scope.Scope as Scope2

object NotificationsRepositoryDefinition : Function2<Scope2, ParametersHolder, NotificationsRepositoryImpl>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): NotificationsRepositoryImpl {
        // the Moshi instance is resolved before the api service
        val configStore = p1.get<Moshi>()
        // Arguments evaluate left to right, so inlining it here would resolve the api
        // service first.
        return NotificationsRepositoryImpl(p1.get<NotificationsApiService>(), configStore)
    }

}
