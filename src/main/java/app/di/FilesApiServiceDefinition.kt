/*
 * Creates FilesApiService from the default, unqualified Retrofit instance in the scope, so it
 * shares that instance's client and base URL.
 */
package app.di

import io.galrerio.rentals.refactor.api.service.FilesApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object FilesApiServiceDefinition : Function2<Scope, ParametersHolder, FilesApiService> {

    override fun invoke(it: Scope, p2: ParametersHolder): FilesApiService {
        return it.get<Retrofit>().create(FilesApiService::class.java)
    }

}
