/*
 * Builds a PromoCodeViewModel for Koin from two caller parameters, a required
 * ApartmentDetailsShortItem first and an optional SwitchDetailsItem second, plus an
 * ApartmentRepository and a UserUtilService resolved from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import app.booking.PromoCodeViewModel
import app.profile.settings.UserUtilService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApartmentDetailsViewModelFactory: Function2<Scope, ParametersHolder, PromoCodeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PromoCodeViewModel {
        val detailsItem = params.component1<ApartmentDetailsShortItem>()
        // The nullable cast lets the caller pass null here, but a value of any other type throws a
        // ClassCastException.
        val switchDetailsItem = params[1] as SwitchDetailsItem?
        val apartmentRepository = scope.get<ApartmentRepository>()
        val userUtilService = scope.get<UserUtilService>()
        return PromoCodeViewModel(
            apartment = detailsItem,
            switchDetails = switchDetailsItem,
            apartmentRepository = apartmentRepository,
            userUtilService = userUtilService,
        )
    }
}
