/*
 * A click callback for amenity sections: it navigates from the details preview to the amenities
 * screen, with the clicked section as the argument.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class PreviewAmenitiesFunction(private val fragment: PreviewDetailsFragment) :
    Function1<AmenitiesSectionItem, Unit> {
    override fun invoke(item: AmenitiesSectionItem) {
        // Without a nav controller, the click does nothing.
        if (fragment.navController != null) {
            fragment.navController!!.navigate(
                PreviewDetailsFragmentDirections.actionFragmentHostDetailsToFragmentHostAmenities(
                    item
                )
            )
        }
    }
}
