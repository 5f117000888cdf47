/*
 * Builds the search calendar view model, where the header item is optional and four dependencies
 * come from the Koin scope.
 */
package app.di

import app.viewmodel.SearchCalendarViewModel
import io.galrerio.rentals.refactor.api.repository.VisitRepository
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object TopSearchViewModelDefinition : Function2<Scope2, ParametersHolder, SearchCalendarViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): SearchCalendarViewModel {
        // getOrNull finds the item by type rather than by position, and yields null when none was
        // passed.
        val item = p2.getOrNull<TopSearchHeaderItem>()
        return SearchCalendarViewModel(item, p1.get<VisitRepository>(), p1.get(), p1.get(), p1.get())
    }

}
