/*
 * Creates the properties view model from one caller-passed Boolean and a listing repository from
 * the Koin scope.
 */
package app.di

import app.properties.PropertiesViewModel
import io.galrerio.rentals.refactor.api.repository.ListingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object BooleanListingViewModelDefinition : Function2<Scope2, ParametersHolder, PropertiesViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): PropertiesViewModel {
        // The first passed value must be a non-null Boolean, or the cast below throws.
        val (boolean: Any?) = p2
        return PropertiesViewModel(boolean as Boolean, p1.get<ListingRepository>())
    }

}
