/*
 * Handles each new monthly percent text: stores its parsed float in the listing's discount and
 * shows monthlyPercent only while the text is not blank.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.core.view.isVisible
import app.databinding.ButtonPreviewFormBinding
import app.media2.parseFloatOrZero

class MonthlyPercentListener(
    private val fragment: Discount2Fragment,
    private val binding: ButtonPreviewFormBinding
) :
    (String) -> Unit {

    override fun invoke(value: String) {
        fragment.hostListingState.listingData.listing.discount.setPercentMonth(value.parseFloatOrZero())
        // Text such as "   " counts as blank and hides the view, but it is still passed to
        // setPercentMonth above.
        binding.monthlyPercent.isVisible = !value.isBlank()
    }
}
