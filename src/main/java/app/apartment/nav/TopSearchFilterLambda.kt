/*
 * Stores a received search header on the action view model, rebinds the footer and saves the
 * header on the nav controller under "search top filter". The save is skipped when navController
 * is null.
 */
package app.apartment.nav

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentGalleryFragment

internal class TopSearchFilterLambda(private val fragment: ApartmentGalleryFragment) : (TopSearchHeaderItem) -> Unit {
    override operator fun invoke(searchHeader: TopSearchHeaderItem) {
        fragment.actionViewModel.topSearchHeader = searchHeader
        fragment.bindFooter()
        fragment.navController?.putSavedValue("search top filter", searchHeader)
    }
}
