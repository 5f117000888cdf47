/*
 * Builds the public profile info view model from three caller-passed values, two strings and an
 * account type. It adds the profile, trips and listing repositories and the user utility service
 * from the Koin scope.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfilePublicInfoViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.utils.profile.AccountType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object StringAccountViewModelDefinition : Function2<Scope2, ParametersHolder, ProfilePublicInfoViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ProfilePublicInfoViewModel {
        // Positions matter: values 0 and 1 must be Strings and value 2 an AccountType, or the
        // casts throw.
        val (string: Any?, secondString: Any?, type: Any?) = p2
        return ProfilePublicInfoViewModel(string as String, secondString as String, type as AccountType,
            p1.get<ProfileRepository>(),
            p1.get<TripsRepository>(),
            p1.get<ListingRepository>(),
            p1.get<UserUtilService>()
        )
    }

}
