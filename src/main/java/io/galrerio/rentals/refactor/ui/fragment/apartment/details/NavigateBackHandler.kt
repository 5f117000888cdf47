/*
 * Supplies a no-argument callback that moves the apartment details fragment's navigation
 * controller one level up.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details
import androidx.navigation.fragment.findNavController

class NavigateBackHandler(private val fragment: ApartmentDetailsFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController()?.navigateUp()
    }
}
