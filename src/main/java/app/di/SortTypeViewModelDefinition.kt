/*
 * Creates the sort view model from a single caller-passed sort type item; it takes no dependencies
 * from the Koin scope.
 */
package app.di

import app.viewmodel.SortViewModel
import io.galrerio.rentals.refactor.data.common.SortTypeItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object SortTypeViewModelDefinition : Function2<Scope2, ParametersHolder, SortViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): SortViewModel {
        val (item: Any?) = p2
        return SortViewModel(item as SortTypeItem)
    }
}
