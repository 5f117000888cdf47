/*
 * Shows the listing photo in the menu toolbar image. It also seeds the host landing view model
 * with the listing when that view model holds none yet.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.databinding.ToolbarLoadBinding as FragmentPropertyMenuBinding
import app.viewmodel.HostLandingViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import app.calendar.util.ImageLoader

internal class MenuPhotoBinder(
    private val fragment: PropertiesMenuFragment,
) : (HostListingData) -> Unit {

    override fun invoke(data: HostListingData) {
        // Only the first data seen is stored; a listing the view model already holds is kept as it
        // is.
        if (landingViewModel.listingLiveData.value == null) {
            landingViewModel.setHostListing(data)
        }
        val view = binding.image
        ImageLoader.loadImageSimple(view, data.listing.photosUrl)
    }

    private val landingViewModel: HostLandingViewModel
        get() {
            return fragment.landingViewModel
        }

    private val binding: FragmentPropertyMenuBinding
        get() {
            return fragment.binding
        }
}
