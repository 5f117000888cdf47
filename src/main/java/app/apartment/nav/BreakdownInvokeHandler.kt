/*
 * Ignores its argument; if the search view model holds a header item, it asks the fragment's view
 * model to load the price breakdown for it, passing true.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.BreakdownPriceFragment

class BreakdownInvokeHandler(private val fragment: BreakdownPriceFragment) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        val header =
            fragment.searchViewModel
                .searchHeaderItem
                .value as TopSearchHeaderItem?

        header?.let {
            fragment.viewModel
                .loadPriceBreakdown(header, true)
        }
    }
}
