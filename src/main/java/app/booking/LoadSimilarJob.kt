/*
 * Fetches similar listings for two apartments and feeds them into a SwitchDetailsViewModel's two
 * tab lists, passing the repository result to postActionResultSilently with a block that fills
 * each tab and then re-selects the current one.
 */
package app.booking

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

open class LoadSimilarJob(
    private val viewModel: SwitchDetailsViewModel,
    private val detailsItem: ApartmentDetailsShortItem,
    private val similarItem: ApartmentDetailsShortItem
) {
    suspend operator fun invoke() {
        val listingId = detailsItem.apartmentHeader.listingId
        val listingId2 = similarItem.apartmentHeader.listingId
        val topSearchHeader = viewModel.currentSearchHeader
        // Country and city come only from the first listing's place, as empty strings when it has
        // none.
        val countryID = detailsItem.apartmentHeader.place?.country ?: ""
        val cityID = detailsItem.apartmentHeader.place?.city ?: ""
        viewModel.postActionResultSilently(
            viewModel.apartmentRepository.getSwitchSimilarListings(
                listingId,
                listingId2,
                topSearchHeader,
                countryID,
                cityID
            )
        ) { data ->
            data.first?.let {
                SwitchDetailsViewModel.addSimilarListings(viewModel, viewModel.firstTabItems, it)
            }
            // A null half of the pair leaves that tab's list as it was.
            data.second?.let {
                SwitchDetailsViewModel.addSimilarListings(viewModel, viewModel.secondTabItems, it)
            }
            // With no tab selected yet, tab 0 is used.
            val selectedIndex = viewModel.selectedTab.value ?: 0
            viewModel.selectTab(selectedIndex, true)
        }
    }
}
