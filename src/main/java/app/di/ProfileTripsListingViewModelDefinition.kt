/*
 * Creates the profile reviews view model from four scope dependencies: the profile, trips and
 * listing repositories plus the user utility service. Caller-passed parameters are ignored.
 */
package app.di

import app.profile.settings.UserUtilService
import app.viewmodel.ProfileReviewsViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProfileTripsListingViewModelDefinition : Function2<Scope2, ParametersHolder, ProfileReviewsViewModel> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): ProfileReviewsViewModel {
        // Arguments are resolved from the scope in the order written, which matches the
        // constructor's parameter order.
        return ProfileReviewsViewModel(
            p1.get<ProfileRepository>(),
            p1.get<TripsRepository>(),
            p1.get<ListingRepository>(),
            p1.get<UserUtilService>()
        )
    }

}
