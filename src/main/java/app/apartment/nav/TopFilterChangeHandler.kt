/*
 * Applies a new top search header on ApartmentMap2023Fragment: it stores the header on the view
 * model, updates the footer, then saves the header under "search top filter" through the nav
 * controller.
 */
package app.apartment.nav

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentMap2023Fragment

class TopFilterChangeHandler(val fragment: ApartmentMap2023Fragment) : Function1<TopSearchHeaderItem, Unit> {

    override fun invoke(item: TopSearchHeaderItem) {
        val viewModel = fragment.apartmentViewModel
        viewModel.topSearchHeader = item
        fragment.updateFooter()
        // When navController is null, the safe call skips saving, but the view model and footer
        // have already been updated.
        fragment.navController?.putSavedValue("search top filter", item)
    }
}
