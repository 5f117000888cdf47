package app.di

import app.viewmodel.SearchHeaderState
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import org.koin.core.definition.Definition

/**
 * Definition for [SearchHeaderState]
 *
 */
internal val ListingDetailsViewModelDefinition: Definition<SearchHeaderState> = {
        (
            searchHeaderItem: TopSearchHeaderItem?,
            listingDetailsHeaderItem: ApartmentDetailsHeaderItem?
        ),
    ->
    SearchHeaderState(
        get(),
        searchHeaderItem,
        listingDetailsHeaderItem
    )
}
