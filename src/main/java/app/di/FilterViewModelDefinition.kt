/*
 * Builds the filter view model from a caller-passed top search header item, plus filter,
 * onboarding and filter items dependencies resolved from the Koin scope.
 */
package app.di

import app.media2.OnBoardingService
import app.viewmodel.FilterViewModel
import io.galrerio.rentals.refactor.api.repository.FilterItemsRepository
import io.galrerio.rentals.refactor.api.repository.FilterRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object FilterViewModelDefinition : Function2<Scope2, ParametersHolder, FilterViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): FilterViewModel {
        // Only the first passed value is read, and it must be a non-null TopSearchHeaderItem.
        val (item: Any?) = p2
        return FilterViewModel(item as TopSearchHeaderItem, p1.get<FilterRepository>(), p1.get<OnBoardingService>(), p1.get<FilterItemsRepository>())
    }
}
