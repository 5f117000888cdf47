/*
 * Date-change callback that ignores the date it is given and only enables or disables the search
 * button from the view model's canSearch.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment
import org.threeten.bp.LocalDate

internal class CalendarEnableLambda(private val fragment: BreakdownPriceFragment) : (LocalDate?) -> Unit {
    override operator fun invoke(date: LocalDate?) {
        val canSearch = fragment.viewModel.canSearch()
        fragment.binding.searchButton.isEnabled = canSearch
    }

}
