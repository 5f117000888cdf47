/*
 * Applies a non-null search header to the apartment details view model, then republishes listings;
 * a null header changes nothing.
 */
package app.nav.actions

import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ApartmentHeaderLambda(val fragment: ApartmentDetailsFragment) :
    (TopSearchHeaderItem?) -> Unit {
    override fun invoke(p1: TopSearchHeaderItem?) {
        p1?.let { header ->
            fragment.viewModel.apply {
                topSearchHeader = header
                // Both header fields are set before publishListings is called, so that call runs
                // with the new header already in headerItem.
                headerItem = headerItem.copy(topSearchHeaderItem = header)
                publishListings()
            }
        }
    }
}
