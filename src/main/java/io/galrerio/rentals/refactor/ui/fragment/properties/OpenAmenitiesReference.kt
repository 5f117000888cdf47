/*
 * Callback that navigates to the amenities screen for the clicked amenities section, passing null
 * for the other three direction arguments. It does nothing while the fragment has no nav
 * controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import app.nav.actions.OpenAmenitiesDirections
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

class OpenAmenitiesReference(private val fragment: PropertiesDetailsFragment) : (AmenitiesSectionItem) -> Unit {
    override fun invoke(item: AmenitiesSectionItem) {
        val navController = fragment.navController
        if(navController!=null) {
            navController.navigate(OpenAmenitiesDirections(item, null, null, null))
        }

    }
}
