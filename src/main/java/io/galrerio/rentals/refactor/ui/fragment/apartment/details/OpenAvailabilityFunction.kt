/*
 * Supplies a no-argument callback for the apartment details fragment that does nothing when
 * invoked.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

class OpenAvailabilityFunction(private val fragment: ApartmentDetailsFragment) : () -> Unit {

    override fun invoke() {
        // No action.
    }
}
