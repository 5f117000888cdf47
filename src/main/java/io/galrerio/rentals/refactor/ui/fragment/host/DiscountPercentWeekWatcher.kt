/*
 * Takes each new weekly discount text, writes parseFloatOrZero's result into the listing's
 * discount, and shows the weekly percent view only when the text isn't blank.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.databinding.ButtonPreviewFormBinding
import views.setVisible
import app.media2.parseFloatOrZero

class DiscountPercentWeekWatcher(private val fragment: Discount2Fragment,
                                 private val binding: ButtonPreviewFormBinding
) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.hostListingState.listingData.listing.discount.setPercentWeek(value.parseFloatOrZero())
        binding.weeklyPercent.setVisible(!value.isBlank())
    }
}
