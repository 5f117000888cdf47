package app.di

import app.viewmodel.GalleryViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.definition.Definition

/**
 * Definition for [GalleryViewModel]
 *
 * Viewmodel class for a host listing
 *
 */
internal val HostListingEditorViewModelDefinition: Definition<GalleryViewModel> = {
        (listingData: HostListingData),
    ->
    GalleryViewModel(
        listingData,
        get(),
        get(),
        get()
    )
}
