package app.di

import app.viewmodel.CountryDialogViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition class for [CountryDialogViewModel] view model. This class is a
 * kotlin [Function2] which receives a [Scope] and [ParametersHolder] objects as
 * **invoke**'s parameters.
 *
 * Returns a [CountryDialogViewModel] instance created with the supplied id and text
 * and a [ProfileRepository] taken from the scope.
 */
object ProfileViewModelDefinition6 : Function2<Scope, ParametersHolder, CountryDialogViewModel> {
    /**
     * Parameters are read by position, so callers must pass the Int id first and the String text
     * second; a shorter list fails before construction.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryDialogViewModel {
        val id: Int = parameters[0]
        val text: String = parameters[1]

        return CountryDialogViewModel(
            id,
            text,
            scope.get<ProfileRepository>(
                qualifier = null
            )
        )
    }
}
