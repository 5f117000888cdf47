/*
 * Builds the profile repository with seven constructor arguments, each resolved from the Koin
 * scope by the parameter type the constructor declares, from left to right.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ProfileRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProfileRepositoryFullDefinition : Function2<Scope2, ParametersHolder, ProfileRepositoryImpl>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ProfileRepositoryImpl {
        return ProfileRepositoryImpl(p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
    }

}
