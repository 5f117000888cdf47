/*
 * Creates the property edit view model from one caller-passed header item and an apartment
 * repository resolved from the Koin scope.
 */
package app.di

import app.properties.PropertyEditViewModel as ApartmentViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ApartmentDetailsViewModelDefinition2 : Function2<Scope2, ParametersHolder, ApartmentViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): ApartmentViewModel {
        val (item: Any?) = p2
        // A null first value, or one that is not an ApartmentDetailsHeaderItem, makes this cast
        // throw.
        return ApartmentViewModel(item as ApartmentDetailsHeaderItem, p1.get<ApartmentRepository>())
    }
}
