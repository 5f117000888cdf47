package io.galrerio.rentals.refactor.ui.fragment.host

import app.databinding.ButtonPreviewFormBinding
import app.media2.parseFloatOrZero
import views.ViewVisibilityUtils

class MonthlyPercentListener(
    private val fragment: Discount2Fragment,
    private val binding: ButtonPreviewFormBinding
) :
    (String) -> Unit {

    override fun invoke(value: String) {
        fragment.hostListingState.listingData.listing.discount.setPercentMonth(value.parseFloatOrZero())
        // Hidden only for blank text. Visibility follows the raw string, not the parsed number.
        ViewVisibilityUtils.setVisible(binding.monthlyPercent, !value.isBlank())
    }
}
