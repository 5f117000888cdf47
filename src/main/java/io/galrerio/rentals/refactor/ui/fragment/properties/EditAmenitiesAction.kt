/*
 * Opens the amenities editor destination from the details screen. When the fragment has no nav
 * controller, the call silently does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import com.karta.R
import navigation.navigateTo

/**
 * @see [PropertiesDetailsFragment.editAmenities]
 */
internal class EditAmenitiesAction(
    private val fragment: PropertiesDetailsFragment
    ) : () -> Unit {

    override fun invoke() {
        val navController = fragment.navController ?: return
        navigateTo(R.id.editAmenities, navController)
    }
}
