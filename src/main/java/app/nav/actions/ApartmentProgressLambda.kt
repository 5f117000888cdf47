/*
 * Makes the fragment's priceText visible when the Boolean is true and hides it when false.
 */
package app.nav.actions

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment

class ApartmentProgressLambda(val fragment: ApartmentDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.binding.priceText.isVisible = p1
    }
}
