package app.nav.actions

import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ApartmentDetailsFragment
import views.ViewVisibilityUtils

class ApartmentProgressLambda(val fragment: ApartmentDetailsFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // True shows the progress view and false hides it; nothing else changes.
        ViewVisibilityUtils.setVisible(
            fragment.
            binding.
            priceText,
            p1
        )
    }
}
