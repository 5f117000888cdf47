/*
 * Koin definition that builds PropertiesSleepingTypeBedViewModel from an Allotment and an
 * AllotmentBedroomsItem, which callers must pass as parameters in that order, and takes its other
 * two dependencies from the scope.
 */
package app.di

import app.properties.PropertiesSleepingTypeBedViewModel
import io.galrerio.rentals.refactor.data.host.Allotment
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AllotmentViewModelDefinition: Scope.(ParametersHolder) -> PropertiesSleepingTypeBedViewModel = { (allotment: Allotment, bedroom: AllotmentBedroomsItem) ->
    PropertiesSleepingTypeBedViewModel(
        allotment = allotment,
        bedroom = bedroom,
        hostRepository = get(),
        userUtilService = get()
    )
}
